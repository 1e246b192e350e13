// Stand-in for the vendor library's generated data-binding mapper; it maps no layouts.
package com.ahzy.topon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
