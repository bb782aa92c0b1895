package ads.nativead;

// Listener that ignores the initialization status it receives
public final class NoOpListener implements h.d.b.b.a.v.c {

    /**
     * Shared instance; the listener keeps no state, so one instance serves every caller.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(h.d.b.b.a.v.b_2 status) {
        // No-op
    }
}
