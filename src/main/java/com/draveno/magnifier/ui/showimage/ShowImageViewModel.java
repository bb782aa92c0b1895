/*
 * ShowImageViewModelFactory creates a new one through this constructor on each request.
 */
package com.draveno.magnifier.ui.showimage;

import app.ui.base.ScopedViewModel;

/**
 * Holds no state; it gives the show image screen a ScopedViewModel.
 */
public final class ShowImageViewModel extends ScopedViewModel {

    public ShowImageViewModel() {
    }
}
