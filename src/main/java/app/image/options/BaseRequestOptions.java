/*
 * Holds the settings for an image request and merges them. Each setter writes its field, records
 * the field as a bit in fieldFlags, and then calls checkNotLocked, so a locked instance is already
 * changed when it throws. While isAutoCloneEnabled is true, each mutator first calls clone, works
 * on the copy and returns that copy, leaving the receiver untouched. apply copies only the fields
 * whose bits are set in the other instance, then ORs in the other instance's flags and option
 * values. equals and hashCode cover the same list of fields, so equal instances also hash alike.
 */
package app.image.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import x2.o_2;

/**
 * Mutable set of request options. While auto clone is enabled every mutator works on a clone.
 */
public abstract class BaseRequestOptions implements Cloneable {
  /**
   * Starting value of overrideWidth and overrideHeight, kept until override stores explicit sizes.
   */
  private static final int UNSET = -1;
  /**
   * Each constant is one bit of fieldFlags and marks a field as explicitly set; apply tests these
   * bits on the other instance to decide what to copy. Bit 0 is not used, so the first flag is 2.
   */
  private static final int SIZE_MULTIPLIER = 1 << 1;
  private static final int DISK_CACHE_STRATEGY = 1 << 2;
  private static final int PRIORITY = 1 << 3;
  private static final int ERROR_PLACEHOLDER = 1 << 4;
  private static final int ERROR_ID = 1 << 5;
  private static final int PLACEHOLDER = 1 << 6;
  private static final int PLACEHOLDER_ID = 1 << 7;
  private static final int USE_CACHE = 1 << 8;
  private static final int OVERRIDE = 1 << 9;
  private static final int SIGNATURE = 1 << 10;
  private static final int TRANSFORMATION = 1 << 11;
  private static final int RESOURCE_CLASS = 1 << 12;
  private static final int FALLBACK = 1 << 13;
  private static final int FALLBACK_ID = 1 << 14;
  private static final int THEME = 1 << 15;
  private static final int TRANSFORMATION_ALLOWED = 1 << 16;
  private static final int TRANSFORMATION_REQUIRED = 1 << 17;
  /**
   * Bits 18 to 20 are declared out of numeric order, which has no effect because each bit is only
   * ever tested, set or cleared on its own.
   */
  private static final int USE_UNLIMITED_SOURCE_GENERATORS_POOL = 1 << 20;
  private static final int ONLY_RETRIEVE_FROM_CACHE = 1 << 19;
  private static final int MEMORY_CACHABLE = 1 << 18;

  public Drawable errorPlaceholder;
  public Drawable fallbackDrawable;
  public Drawable placeholder;

  public Resources.Theme theme;
  /**
   * These defaults are non-null, and equals calls diskCacheStrategy.equals and
   * resourceClass.equals directly, so those two fields need non-null values for comparisons to
   * work.
   */
  public Key signature = EmptySignature.EMPTY_KEY;
  public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

  /**
   * Transformations keyed by the resource class they apply to. clone gives each copy its own map,
   * so adding to a copy leaves the source unchanged.
   */
  public CachedHashCodeArrayMap transformations = new CachedHashCodeArrayMap();
  /**
   * Only its values map is used here: clone copies it, apply merges into it, and setOption writes
   * to it.
   */
  public Options options = new Options();
  public com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.NORMAL;

  public Class resourceClass = Object.class;

  public int fallbackId;
  /**
   * Bitmask of the fields that were explicitly set. It is not part of equals or hashCode, so a
   * field set to its default value compares equal to one left unset.
   */
  public int fieldFlags;
  public int errorId;
  public int placeholderId;
  public int overrideWidth = UNSET;
  public int overrideHeight = UNSET;

  public float sizeMultiplier = 1F;

  public boolean isTransformationRequired;
  public boolean isTransformationAllowed = true;
  public boolean onlyRetrieveFromCache;
  /**
   * Stays true until putTransformation stores a transformation; apply resets it to true whenever
   * transformations end up not allowed.
   */
  public boolean isDefaultTransformation = true;
  public boolean isMemoryCacheable;
  public boolean isAutoCloneEnabled;
  /**
   * When true, checkNotLocked throws; clone always resets it to false on the copy.
   */
  public boolean locked;
  public boolean useCache = true;
  public boolean useUnlimitedPool;

  /**
   * Example: with flags 0x208 (PRIORITY 8 plus OVERRIDE 512), isSet(flags, PRIORITY) gives 8 != 0,
   * which is true, and isSet(flags, SIGNATURE) gives 0, which is false.
   */
  public static boolean isSet(int flags, int flag) {
    return (flags & flag) != 0;
  }

  public BaseRequestOptions apply(BaseRequestOptions other) {
    if (isAutoCloneEnabled) {
      // The clone has isAutoCloneEnabled set to false, so the recursive call merges straight into
      // the copy and does not clone again.
      return clone().apply(other);
    }

    if (isSet(other.fieldFlags, SIZE_MULTIPLIER)) {
      sizeMultiplier = other.sizeMultiplier;
    }
    if (isSet(other.fieldFlags, MEMORY_CACHABLE)) {
      isMemoryCacheable = other.isMemoryCacheable;
    }
    if (isSet(other.fieldFlags, USE_UNLIMITED_SOURCE_GENERATORS_POOL)) {
      useUnlimitedPool = other.useUnlimitedPool;
    }
    if (isSet(other.fieldFlags, DISK_CACHE_STRATEGY)) {
      diskCacheStrategy = other.diskCacheStrategy;
    }
    if (isSet(other.fieldFlags, PRIORITY)) {
      priority = other.priority;
    }
    // An error placeholder is either a drawable or a resource id, never both; taking one clears
    // the other field and its bit. If the other instance has both bits set, the id branch runs
    // second and wins.
    if (isSet(other.fieldFlags, ERROR_PLACEHOLDER)) {
      errorPlaceholder = other.errorPlaceholder;
      errorId = 0;
      fieldFlags &= ~ERROR_ID;
    }
    if (isSet(other.fieldFlags, ERROR_ID)) {
      errorId = other.errorId;
      errorPlaceholder = null;
      fieldFlags &= ~ERROR_PLACEHOLDER;
    }
    if (isSet(other.fieldFlags, PLACEHOLDER)) {
      placeholder = other.placeholder;
      placeholderId = 0;
      fieldFlags &= ~PLACEHOLDER_ID;
    }
    if (isSet(other.fieldFlags, PLACEHOLDER_ID)) {
      placeholderId = other.placeholderId;
      placeholder = null;
      fieldFlags &= ~PLACEHOLDER;
    }
    if (isSet(other.fieldFlags, USE_CACHE)) {
      useCache = other.useCache;
    }
    if (isSet(other.fieldFlags, OVERRIDE)) {
      overrideHeight = other.overrideHeight;
      overrideWidth = other.overrideWidth;
    }
    if (isSet(other.fieldFlags, SIGNATURE)) {
      signature = other.signature;
    }
    if (isSet(other.fieldFlags, RESOURCE_CLASS)) {
      resourceClass = other.resourceClass;
    }
    if (isSet(other.fieldFlags, FALLBACK)) {
      fallbackDrawable = other.fallbackDrawable;
      fallbackId = 0;
      fieldFlags &= ~FALLBACK_ID;
    }
    if (isSet(other.fieldFlags, FALLBACK_ID)) {
      fallbackId = other.fallbackId;
      fallbackDrawable = null;
      fieldFlags &= ~FALLBACK;
    }
    if (isSet(other.fieldFlags, THEME)) {
      theme = other.theme;
    }
    if (isSet(other.fieldFlags, TRANSFORMATION_ALLOWED)) {
      isTransformationAllowed = other.isTransformationAllowed;
    }
    if (isSet(other.fieldFlags, TRANSFORMATION_REQUIRED)) {
      isTransformationRequired = other.isTransformationRequired;
    }
    if (isSet(other.fieldFlags, TRANSFORMATION)) {
      // putAll merges: entries for resource classes missing from other survive, and entries for
      // the same class are replaced.
      transformations.putAll(other.transformations);
      isDefaultTransformation = other.isDefaultTransformation;
    }
    if (isSet(other.fieldFlags, ONLY_RETRIEVE_FROM_CACHE)) {
      onlyRetrieveFromCache = other.onlyRetrieveFromCache;
    }

    // Checked on the merged value, so if other disallows transformations, every transformation is
    // dropped here, including those just copied, and the required flag goes with them.
    if (!isTransformationAllowed) {
      transformations.clear();
      fieldFlags &= ~TRANSFORMATION;
      isTransformationRequired = false;
      fieldFlags &= ~TRANSFORMATION_REQUIRED;
      isDefaultTransformation = true;
    }

    // ORed after the exclusive-pair clearing above, so a bit cleared there returns only if other
    // itself had it set.
    fieldFlags |= other.fieldFlags;
    // Option values from other replace those with the same key. This happens regardless of
    // fieldFlags, because setOption sets no bit.
    options.values.putAll(other.options.values);

    checkNotLocked();

    return this;
  }

  @Override
  public BaseRequestOptions clone() {
    try {
      // super.clone copies fields shallowly; the two maps are then rebuilt so the copy owns them.
      // Drawables, theme and signature are still shared by reference.
      BaseRequestOptions result = (BaseRequestOptions) super.clone();
      result.options = new Options();
      result.options.values.putAll(options.values);
      result.transformations = new CachedHashCodeArrayMap();
      result.transformations.putAll(transformations);
      // The copy starts unlocked and with auto clone off, so it can be changed directly and its
      // mutators don't clone again.
      result.locked = false;
      result.isAutoCloneEnabled = false;
      return result;
    } catch (CloneNotSupportedException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }

  /**
   * Writes only to the options map and sets no fieldFlags bit.
   */
  public final BaseRequestOptions setOption(Option option, DownsampleStrategy value) {
    if (isAutoCloneEnabled) {
      return clone().setOption(option, value);
    }
    // A null option fails here, before the map is touched.
    Preconditions.checkNotNull(option);

    options.values.put(option, value);
    checkNotLocked();
    return this;
  }

  /**
   * Replaces any earlier transformation for resourceClass. A later call with isRequired false
   * doesn't clear a required flag that was set earlier.
   */
  public final BaseRequestOptions putTransformation(
          Class resourceClass,
          Transformation transformation,
          boolean isRequired) {
    if (isAutoCloneEnabled) {
      return clone().putTransformation(resourceClass, transformation, isRequired);
    }

    Preconditions.checkNotNull(transformation);
    transformations.put(resourceClass, transformation);

    fieldFlags |= TRANSFORMATION;
    isTransformationAllowed = true;
    fieldFlags |= TRANSFORMATION_ALLOWED;
    isDefaultTransformation = false;
    if (isRequired) {
      fieldFlags |= TRANSFORMATION_REQUIRED;
      isTransformationRequired = true;
    }
    checkNotLocked();
    return this;
  }

  /**
   * Registers the transformation for bitmaps, drawables, bitmap drawables and GIFs.
   */
  public final BaseRequestOptions transform(
          Transformation transformation, boolean isRequired) {
    // On the copy, the four putTransformation calls below run without further cloning.
    if (isAutoCloneEnabled) {
      return clone().transform(transformation, isRequired);
    }

    // One wrapper instance is shared by the Drawable and BitmapDrawable entries; Bitmap gets the
    // transformation itself and GifDrawable gets its own wrapper.
    DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
    putTransformation(Bitmap.class, transformation, isRequired);
    putTransformation(Drawable.class, drawableTransformation, isRequired);
    putTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
    putTransformation(GifDrawable.class, new GifDrawableTransformation(transformation), isRequired);

    checkNotLocked();
    return this;
  }

  /**
   * Stores the strategy under Downsampler.DOWNSAMPLE_STRATEGY, then registers the transformation
   * as optional.
   */
  public final BaseRequestOptions downsampleAndTransform(DownsampleStrategy downsampleStrategy,
                                  BitmapTransformation transformation) {
    if (isAutoCloneEnabled) {
      return clone().downsampleAndTransform(downsampleStrategy, transformation);
    }

    setOption(Downsampler.DOWNSAMPLE_STRATEGY, downsampleStrategy);
    return transform(transformation, false);
  }

  /**
   * Width and height are stored as given, without checks; OVERRIDE makes apply copy both values
   * together.
   */
  public final BaseRequestOptions override(int width, int height) {
    if (isAutoCloneEnabled) {
      return clone().override(width, height);
    }

    this.overrideWidth = width;
    this.overrideHeight = height;
    fieldFlags |= OVERRIDE;

    checkNotLocked();
    return this;
  }

  public final BaseRequestOptions setPriorityLow() {
    if (isAutoCloneEnabled) {
      return clone().setPriorityLow();
    }

    this.priority = com.bumptech.glide.Priority.LOW;
    fieldFlags |= PRIORITY;

    checkNotLocked();
    return this;
  }

  /**
   * Clears useCache, not isMemoryCacheable; the USE_CACHE bit lets apply carry the false value
   * over to another instance.
   */
  public final BaseRequestOptions skipMemoryCache() {
    if (isAutoCloneEnabled) {
      return clone().skipMemoryCache();
    }
    this.useCache = false;
    fieldFlags |= USE_CACHE;

    checkNotLocked();
    return this;
  }

  public final BaseRequestOptions setSignature(ObjectKey signature) {
    if (isAutoCloneEnabled) {
      return clone().setSignature(signature);
    }

    this.signature = signature;
    fieldFlags |= SIGNATURE;

    checkNotLocked();
    return this;
  }

  /**
   * Must not be null, because equals calls resourceClass.equals.
   */
  public final BaseRequestOptions setResourceClass(Class resourceClass) {
    if (isAutoCloneEnabled) {
      return clone().setResourceClass(resourceClass);
    }
    this.resourceClass = resourceClass;
    fieldFlags |= RESOURCE_CLASS;
    checkNotLocked();
    return this;
  }

  public final BaseRequestOptions setDiskCacheStrategy(o_2 strategy) {
    if (isAutoCloneEnabled) {
      return clone().setDiskCacheStrategy(strategy);
    }
    this.diskCacheStrategy = strategy;
    fieldFlags |= DISK_CACHE_STRATEGY;
    checkNotLocked();
    return this;
  }

  /**
   * useUnlimitedPool is left out of equals and hashCode, so two instances that differ only here
   * compare equal.
   */
  public final BaseRequestOptions useUnlimitedPoolFlag() {
    if (isAutoCloneEnabled) {
      return clone().useUnlimitedPoolFlag();
    }
    this.useUnlimitedPool = true;
    fieldFlags |= USE_UNLIMITED_SOURCE_GENERATORS_POOL;
    checkNotLocked();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof BaseRequestOptions) {
      BaseRequestOptions other = (BaseRequestOptions) o;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==. The
      // flags, isDefaultTransformation, locked and isAutoCloneEnabled are not compared.
      return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
              && errorId == other.errorId
              && Util.bothNullOrEqual(errorPlaceholder, other.errorPlaceholder)
              && placeholderId == other.placeholderId
              && Util.bothNullOrEqual(placeholder, other.placeholder)
              && fallbackId == other.fallbackId
              && Util.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable)
              && useCache == other.useCache
              && overrideWidth == other.overrideWidth
              && overrideHeight == other.overrideHeight
              && isTransformationRequired == other.isTransformationRequired
              && isTransformationAllowed == other.isTransformationAllowed
              && isMemoryCacheable == other.isMemoryCacheable
              && onlyRetrieveFromCache == other.onlyRetrieveFromCache
              && diskCacheStrategy.equals(other.diskCacheStrategy)
              && priority == other.priority
              && options.equals(other.options)
              && transformations.equals(other.transformations)
              && resourceClass.equals(other.resourceClass)
              && Util.bothNullOrEqual(signature, other.signature)
              && Util.bothNullOrEqual(theme, other.theme);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 527 and multiplies by 31 between fields; Util.hashCode then folds each further
    // field into the running value in the same order that equals checks them. int overflow simply
    // wraps.
    int result = (Float.floatToIntBits(sizeMultiplier) + 527) * 31 + errorId;
    result = Util.hashCode(result, errorPlaceholder) * 31 + placeholderId;
    result = Util.hashCode(result, placeholder) * 31 + fallbackId;
    result = Util.hashCode(result, fallbackDrawable);
    result = (Util.hashCode(result, useCache) * 31 + overrideHeight) * 31 + overrideWidth;
    result = Util.hashCode(result, isTransformationRequired);
    result = Util.hashCode(result, isTransformationAllowed);
    result = Util.hashCode(result, isMemoryCacheable);
    result = Util.hashCode(result, onlyRetrieveFromCache);
    result = Util.hashCode(result, diskCacheStrategy);
    result = Util.hashCode(result, priority);
    result = Util.hashCode(result, options);
    result = Util.hashCode(result, transformations);
    result = Util.hashCode(result, resourceClass);
    result = Util.hashCode(result, signature);
    result = Util.hashCode(result, theme);
    return result;
  }

  public final void checkNotLocked() {
    if (locked) {
      throw new IllegalStateException("You cannot modify locked T, consider clone()");
    }
  }
}
