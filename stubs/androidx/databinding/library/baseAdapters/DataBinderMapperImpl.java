// Stand-in for the androidx data-binding runtime: the adapters library's generated mapper; maps no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
