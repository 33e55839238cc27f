package app.bririrex.ui;

/**
 * Used where nothing needs to happen once ads initialization finishes.
 */
public final class EmptyInitListener implements V0.b_2

{
    @Override
    public final void a()
    {
        // Initialization complete
    }
}
