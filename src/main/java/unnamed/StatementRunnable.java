/*
 * Wraps a Room query interceptor statement in a Runnable. When run, it calls one of three static
 * helpers on that statement, chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {

    /**
     * Kind 0 selects c, kind 1 selects d, and any other value selects a.
     */
    public final int kind;

    /**
     * The statement is held by reference and passed unchanged to whichever helper runs.
     */
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryInterceptorStatement statement = this.statement;
        switch (kind) {
            case 0:
                QueryInterceptorStatement.c(statement);
                return;
            case 1:
                QueryInterceptorStatement.d(statement);
                return;
            default:
                QueryInterceptorStatement.a(statement);
        }
    }
}
