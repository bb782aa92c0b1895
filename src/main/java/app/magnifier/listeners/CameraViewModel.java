/*
 * Camera screen view model that adds nothing to ScopedViewModel.
 */
package app.magnifier.listeners;

import app.ui.base.ScopedViewModel;

public final class CameraViewModel  extends ScopedViewModel  {
}
