/*
 * Acts as a request manager whose builders are GlideRequest objects, so loads started here keep
 * the GlideRequest chain. Builders are created in as; asBitmap, asGif, asDrawable, asFile and the
 * load and download overloads run through the superclass and are cast back, which holds because
 * the superclass creates its builders through this as. setRequestOptions makes sure the stored
 * defaults are held as GlideOptions.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link com.bumptech.glide.RequestManager} whose requests are returned as {@link GlideRequest}
 * and whose default options are applied as {@link GlideOptions}.
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every builder this manager hands out starts here, with this manager's glide and context,
    // which is why the casts in the methods below are valid.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options already of the GlideOptions type are stored as they are.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Other options are copied onto a fresh GlideOptions, so the stored defaults always end up
      // as GlideOptions whatever the caller passed in.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @NonNull
  @CheckResult
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
          @NonNull RequestOptions options) {
    // Synchronized like the superclass method, so concurrent callers updating the defaults on this
    // manager take turns on the same lock.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
          @NonNull RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequests addDefaultRequestListener(
          RequestListener<Object> requestListener) {
    // The listener is added to the defaults of this manager and is therefore applied to requests
    // started from it.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload here delivers a Drawable, because the superclass starts it from
    // asDrawable before setting the model.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    // Returns a File request made with the download-only options, so the resource is fetched into
    // the cache instead of being decoded for display.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Works like downloadOnly followed by load with the given model.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }
}
