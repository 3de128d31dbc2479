/*
 * Wraps a single object and serves two interfaces. e casts the wrapped object to oo1 and returns
 * the result of its b for the request, while d takes a zi2 and keeps nothing.
 */
package l4;

import app.core.fq0;
import app.core.kc1;
import app.core.oo1;
import app.core.qn1;
import app.core.rn1;
import app.core.yi2;
import app.core.zi2;

public final class d_2 implements rn1, kc1 {

    public final Object i;

    public d_2(Object object) {
        i = object;
    }

    public d_2(yi2 source) {
        this.i = source;
    }

    @Override
    public final void d(Object object) {
        // Only the type of the value is checked
        zi2 value = (zi2) object;
    }

    @Override
    public final fq0 e(qn1 request) {
        return ((oo1) i).b(request);
    }

}
