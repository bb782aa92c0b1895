package app.zalnetec.ui.myimage;

import data.images.ImageRepository;
import app.picture.PictureEntity;

import app.ui.base.ScopedViewModel;

import b.w.c.j_2;

import g.q.r;

import java.util.List;

/**
 * Holds the repository, the loading flag and the picture list that the activity observes.
 */
public final class ZalneTecViewModel extends ScopedViewModel {
    public final ImageRepository repository;
    public final r<Boolean> loadingState = new r<>();
    public final r<List<PictureEntity>> pictures = new r<>();

    public ZalneTecViewModel(ImageRepository zalneTecRepository) {
        super();
        j_2.e(zalneTecRepository, "zalneTecRepository");
        this.repository = zalneTecRepository;
        // Starts as true, so observers see the loading state before any picture list is posted.
        this.loadingState.i(true);
    }
}
