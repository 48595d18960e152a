// Stand-in for the data-binding adapters library's mapper, which no registry here serves: a mapper
// with no bindings of its own.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
