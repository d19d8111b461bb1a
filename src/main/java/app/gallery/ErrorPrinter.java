package app.gallery;

import t2.p_2;
import t2.t_2;

/**
 * Error handler that only prints the stack trace and leaves the screen as it is.
 */
public final class ErrorPrinter implements p_2.a_2 {
    @Override
    public final void a(t_2 error) {
        error.printStackTrace();
    }
}
