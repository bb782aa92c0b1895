/*
 * Holds the image repository and two LiveData streams that the image screen observes: a loading
 * flag and a picture list. Loading starts as true when the model is constructed.
 */
package app.zalnetec.ui.myimage;

import data.images.ImageRepository;
import app.picture.PictureEntity;

import app.ui.base.ScopedViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ZalneTecViewModel extends ScopedViewModel {
    public final ImageRepository repository;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<PictureEntity>> pictures = new MutableLiveData<>();

    public ZalneTecViewModel(ImageRepository zalneTecRepository) {
        super();
        Intrinsics.checkNotNullParameter(zalneTecRepository, "zalneTecRepository");
        this.repository = zalneTecRepository;
        // setValue has to run on the main thread, so this model must be created there. Observers
        // that attach later receive true as their first value.
        this.loadingState.setValue(true);
    }
}
