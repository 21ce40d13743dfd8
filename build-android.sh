#!/bin/bash
# Run by Maven at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to target/aar
# (classes into target/classes) and target/aar-test (into target/test-classes), links the app's and the
# AARs' resources with Debian's aapt into R classes and target/res.ap_, and writes the
# test_config.properties through which Robolectric finds the manifest and that resource package.
set -e
cd "$(dirname "$0")/target"
manifest=$(realpath ../src/main/AndroidManifest.xml)
res=() packages=com.jalrevio.settings
for aar in aar/*.aar aar-test/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  classes=classes && [[ $aar == aar-test/* ]] && classes=test-classes
  unzip -qo "$dir/classes.jar" -d $classes
  if [[ $aar == aar/* && -n "$(ls "$dir/res" 2>/dev/null)" ]]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$packages" -J generated-sources/r -F res.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalrevio.core\n' \
  "$manifest" "$PWD/res.ap_" > test-classes/com/android/tools/test_config.properties
