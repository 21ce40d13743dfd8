/*
 * Builds ListaIgrejasViewModel objects for Dagger. The factory holds one provider per constructor
 * dependency and resolves all four only when get is called, then passes the values to newInstance,
 * which calls the constructor. create is the static entry point that wraps the providers.
 */
package com.jalrevio.welcome;

import com.jalrevio.core.activities.conta.UsuarioRepository;
import com.jalrevio.core.activities.conta.cadastro.UserRepository;
import com.jalrevio.core.activities.eventos.EventosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListaIgrejasViewModel_Factory implements Factory<ListaIgrejasViewModel> {
  private final Provider<ListaIgrejaRepository> listaIgrejasRepositoryProvider;

  private final Provider<EventosRepository> eventosRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  // Only stores the providers, so no repository is built when the factory is made.
  public ListaIgrejasViewModel_Factory(Provider<ListaIgrejaRepository> listaIgrejasRepositoryProvider,
      Provider<EventosRepository> eventosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    this.listaIgrejasRepositoryProvider = listaIgrejasRepositoryProvider;
    this.eventosRepositoryProvider = eventosRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
  }

  @Override
  public ListaIgrejasViewModel get() {
    // Each call asks every provider again, so whether repositories are shared across view models
    // depends on how each provider is scoped; they are fetched in constructor argument order.
    return newInstance(listaIgrejasRepositoryProvider.get(), eventosRepositoryProvider.get(), userRepositoryProvider.get(), usuarioRepositoryProvider.get());
  }

  public static ListaIgrejasViewModel_Factory create(
      Provider<ListaIgrejaRepository> listaIgrejasRepositoryProvider,
      Provider<EventosRepository> eventosRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider) {
    return new ListaIgrejasViewModel_Factory(listaIgrejasRepositoryProvider, eventosRepositoryProvider, userRepositoryProvider, usuarioRepositoryProvider);
  }

  // Takes ready-made repositories and skips the providers, so callers can build a view model
  // directly.
  public static ListaIgrejasViewModel newInstance(ListaIgrejaRepository listaIgrejasRepository,
      EventosRepository eventosRepository, UserRepository userRepository,
      UsuarioRepository usuarioRepository) {
    return new ListaIgrejasViewModel(listaIgrejasRepository, eventosRepository, userRepository, usuarioRepository);
  }
}
