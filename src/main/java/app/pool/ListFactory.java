/*
 * Pool factory that returns a new, empty raw ArrayList on every call.
 */
package app.pool;

import java.util.ArrayList;

public class ListFactory implements Pools.Factory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
