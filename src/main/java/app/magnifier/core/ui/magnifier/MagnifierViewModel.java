/*
 * MagnifierViewModelFactory builds one with this no-argument constructor on each request.
 */
package app.magnifier.core.ui.magnifier;

import app.ui.base.ScopedViewModel;

/**
 * Holds no state; it gives the magnifier screen a ScopedViewModel.
 */
public final class MagnifierViewModel extends ScopedViewModel {

    public MagnifierViewModel() {
    }
}
