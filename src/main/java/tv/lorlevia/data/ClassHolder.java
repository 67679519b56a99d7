/*
 * Concrete BaseClassHolder that only passes the given Class to its superclass constructor.
 */
package tv.lorlevia.data;

import com.core.base.holder.BaseClassHolder;

public final class ClassHolder extends BaseClassHolder {
    public ClassHolder(Class clz) {
        super(clz);
    }

}
