package app.ui.home.handlers;

import app.ui.base.ScopedViewModel;

/**
 * Has no members of its own. HomeViewModelFactory builds it as a factory.
 */
public final class HomeViewModel extends ScopedViewModel {
}
