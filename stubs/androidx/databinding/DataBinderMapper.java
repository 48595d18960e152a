// Stand-in for the data-binding runtime's mapper base (androidx.databinding), which no registry
// here serves: only what com.priririo.Geniousgk.DataBinderMapperImpl calls.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's mapper, this stub declares none of the abstract binding lookups, such as
 * getDataBinder.
 */
public abstract class DataBinderMapper {
    /**
     * The mappers of the libraries this one builds on; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
