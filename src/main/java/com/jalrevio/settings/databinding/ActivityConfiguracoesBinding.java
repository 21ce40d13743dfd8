/*
 * Inflates the activity_configuracoes layout, or takes an already inflated root, and looks up
 * sixteen child views by id, keeping each in a public final field next to the root. Both inflate
 * overloads end in bind, which is the only caller of the private constructor. Every lookup must
 * succeed before an instance exists, so a caller never sees a partly filled binding. The object
 * holds no mutable state; it only caches references for direct access instead of repeated id
 * searches.
 */
package com.jalrevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.settings.R;

/**
 * Holds one field per required child view; the field types must match the widget classes declared
 * in the layout, because bind assigns the found views to these types without any check.
 */
public final class ActivityConfiguracoesBinding implements ViewBinding {
    /**
     * The inflated layout root, kept as a FrameLayout because bind casts the root to that type; a
     * layout whose root is another class fails with a ClassCastException in bind.
     */
    private final FrameLayout rootView;

    public final TextView btnExcluirConta;
    public final TextView btnPrivacidade;
    public final TextView btnShare;
    public final TextView btnSobreJalrevio;
    public final TextView btnTermos;
    public final LinearLayout dadosDesenvolvimento;
    public final LinearLayout excluirConta;

    public final TextView labelChangeChurch;
    public final LinearLayout selectChurch;
    public final SwitchCompat switchAoVivo;
    public final SwitchCompat switchEventos;
    public final SwitchCompat switchNoticias;

    public final TextView textNomeIgreja;
    public final MaterialToolbar toolbar;
    public final LinearLayout trocarIgreja;
    public final TextView versao;

    /**
     * Private so that instances come only from bind, which has already rejected any null view;
     * every field is therefore non-null for the life of the object.
     */
    private ActivityConfiguracoesBinding(
        FrameLayout rootView,
        TextView btnExcluirConta,
        TextView btnPrivacidade,
        TextView btnShare,
        TextView btnSobreJalrevio,
        TextView btnTermos,
        LinearLayout dadosDesenvolvimento,
        LinearLayout excluirConta,
        TextView labelChangeChurch,
        LinearLayout selectChurch,

        SwitchCompat switchAoVivo,

        SwitchCompat switchEventos,

        SwitchCompat switchNoticias,

        TextView textNomeIgreja,

        MaterialToolbar toolbar,

        LinearLayout trocarIgreja,
        TextView versao) {

        this.rootView = rootView;
        this.btnExcluirConta = btnExcluirConta;
        this.btnPrivacidade = btnPrivacidade;
        this.btnShare = btnShare;
        this.btnSobreJalrevio = btnSobreJalrevio;
        this.btnTermos = btnTermos;
        this.dadosDesenvolvimento = dadosDesenvolvimento;
        this.excluirConta = excluirConta;
        this.labelChangeChurch = labelChangeChurch;
        this.selectChurch = selectChurch;
        this.switchAoVivo = switchAoVivo;
        this.switchEventos = switchEventos;
        this.switchNoticias = switchNoticias;
        this.textNomeIgreja = textNomeIgreja;
        this.toolbar = toolbar;
        this.trocarIgreja = trocarIgreja;
        this.versao = versao;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same root view that bind received, not a copy, so it is what a caller places
        // on screen.
        return rootView;
    }

    public static ActivityConfiguracoesBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached and any layout parameters on the
        // layout's root element are not applied against a container.
        return inflate(inflater, null, false);
    }

    public static ActivityConfiguracoesBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {

        // Inflates with attachment off and adds the view by hand, because LayoutInflater.inflate
        // returns the parent when it attaches, while bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_configuracoes, parent, false);
        // When attachToParent is true the parent must be non-null; with a null parent this line
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConfiguracoesBinding bind(View root) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // failed and the error message can report it.
        int id;

        // Leaving this block means the view with the current id is missing.
        Missing: {
            // Lookups run in a fixed order and stop at the first missing view; if both
            // btnPrivacidade and versao were absent, only btnPrivacidade would be reported.
            id = R.id.btnExcluirConta;
            TextView btnExcluirConta = ViewBindings.findChildViewById(root, id);
            if (btnExcluirConta == null) break Missing;

            id = R.id.btnPrivacidade;
            TextView btnPrivacidade = ViewBindings.findChildViewById(root, id);
            if (btnPrivacidade == null) break Missing;

            id = R.id.btnShare;
            TextView btnShare = ViewBindings.findChildViewById(root, id);
            if (btnShare == null) break Missing;

            id = R.id.btnSobreJalrevio;
            TextView btnSobreJalrevio = ViewBindings.findChildViewById(root, id);
            if (btnSobreJalrevio == null) break Missing;

            id = R.id.btnTermos;
            TextView btnTermos = ViewBindings.findChildViewById(root, id);
            if (btnTermos == null) break Missing;

            id = R.id.dadosDesenvolvimento;
            LinearLayout dadosDesenvolvimento = ViewBindings.findChildViewById(root, id);
            if (dadosDesenvolvimento == null) break Missing;

            id = R.id.excluirConta;
            LinearLayout excluirConta = ViewBindings.findChildViewById(root, id);
            if (excluirConta == null) break Missing;

            id = R.id.label_change_church;
            TextView labelChangeChurch = ViewBindings.findChildViewById(root, id);
            if (labelChangeChurch == null) break Missing;

            id = R.id.select_church;
            LinearLayout selectChurch = ViewBindings.findChildViewById(root, id);
            if (selectChurch == null) break Missing;


            id = R.id.switchAoVivo;
            SwitchCompat switchAoVivo = ViewBindings.findChildViewById(root, id);
            if (switchAoVivo == null) break Missing;


            id = R.id.switchEventos;
            SwitchCompat switchEventos = ViewBindings.findChildViewById(root, id);
            if (switchEventos == null) break Missing;


            id = R.id.switchNoticias;
            SwitchCompat switchNoticias = ViewBindings.findChildViewById(root, id);
            if (switchNoticias == null) break Missing;


            id = R.id.textNomeIgreja;
            TextView textNomeIgreja = ViewBindings.findChildViewById(root, id);
            if (textNomeIgreja == null) break Missing;


            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break Missing;


            id = R.id.trocarIgreja;
            LinearLayout trocarIgreja = ViewBindings.findChildViewById(root, id);
            if (trocarIgreja == null) break Missing;


            id = R.id.versao;
            TextView versao = ViewBindings.findChildViewById(root, id);
            if (versao == null) break Missing;

            // Reached only when all sixteen lookups found a view, so no argument here is null.
            return new ActivityConfiguracoesBinding(
                (FrameLayout) root,
                btnExcluirConta,
                btnPrivacidade,
                btnShare,
                btnSobreJalrevio,
                btnTermos,
                dadosDesenvolvimento,
                excluirConta,
                labelChangeChurch,
                selectChurch,
                switchAoVivo,
                switchEventos,
                switchNoticias,
                textNomeIgreja,
                toolbar,
                trocarIgreja,
                versao);
        }

        // getResourceName gives the full package:type/entry name, so a missing versao yields
        // "Missing required view with ID: com.jalrevio.settings:id/versao".
        String name = root.getResources().getResourceName(id);
        // Throws instead of returning null, so the failure shows up at bind time with the view's
        // name rather than later at some use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
