package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads (the data-binding compiler writes this class into the app).
 * It merges the mappers of the app's binding layouts and of the chat's (the chat is the feature
 * module firebaseChat, built in here), each named by its package (MergedDataBinderMapper loads
 * <package>.DataBinderMapperImpl), so that either loads when present.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.velvobex.tennislocker");
    addMapper("com.velvobex.androidchat");
  }
}
