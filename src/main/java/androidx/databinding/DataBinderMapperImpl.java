/*
 * The package-private constructor registers the app's mapper once, and later layout lookups go
 * through the merged mapper.
 */
package androidx.databinding;

/** The merged mapper DataBindingUtil loads by this name; it hands the app's layouts to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mirorix.documentreader.pdfreader.DataBinderMapperImpl());
    }
}
