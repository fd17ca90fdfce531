/*
 * Chains several transformations into one. transform runs them in order, each on the previous
 * output, and the digest, equality and hash all come from the ordered collection of parts.
 */
package app.cache.key;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;
import app.strings.KeyBuilder;

@SuppressWarnings("unchecked")
public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> models;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    // An empty chain is rejected, so transform always runs at least one step.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(KeyBuilder.build("", ""));
    }
    // Arrays.asList is backed by the varargs array, and the collection constructor keeps the
    // caller's collection as given.
    this.models = Arrays.asList(transformations);
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(KeyBuilder.build("", ""));
    }
    this.models = transformations;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : models) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);


      // Only intermediate results are recycled, never the caller's input or a result that a step
      // passed through unchanged. With steps A then B giving r1 then r2, r1 is recycled after B
      // runs, while the input r0 and the returned r2 survive.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }

      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The same parts in a different order feed the digest in a different order and so give a
    // different key.
    for (Transformation<T> transformation : models) {
      transformation.updateDigest(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return models.equals(other.models);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return models.hashCode();
  }
}
