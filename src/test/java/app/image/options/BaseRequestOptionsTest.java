/*
 * Tests BaseRequestOptions. options() gives a default instance whose chained setters are combined.
 * apply copies only the fields the other set marked and merges transformations. clone produces an
 * equal instance with an equal hash but independent state. A locked set either copies itself first
 * when auto-clone is on or throws IllegalStateException when it is off.
 */
package app.image.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;

public class BaseRequestOptionsTest {

    static BaseRequestOptions options() {
        // An empty anonymous subclass yields a fresh instance with default values.
        return new BaseRequestOptions() { };
    }

    @Test
    public void applyCopiesOnlyWhatTheOtherSetAndMergesTransformations() {
        Transformation crop = new Transformation() { };
        Transformation round = new Transformation() { };
        // base contributes the override size and a non-required crop; other contributes low
        // priority, skipped memory cache and a required round transformation.
        BaseRequestOptions base = options().override(10, 20).transform(crop, false);
        BaseRequestOptions other = options().setPriorityLow().skipMemoryCache().transform(round, true);
        other.sizeMultiplier = 0.5f; // not flagged, so not copied

        // apply mutates the receiver and returns it, so chains keep working on the same object.
        assertSame(base, base.apply(other));
        assertEquals(Priority.LOW, base.priority);
        assertFalse(base.useCache);
        assertEquals(10, base.overrideWidth);
        assertEquals(20, base.overrideHeight);
        // The multiplier keeps its default of 1f because other never set it through a setter.
        assertEquals(1f, base.sizeMultiplier, 0f);
        // round replaces crop under Bitmap.class; the map still holds four entries, the same count
        // a single transform leaves in the clone test.
        assertSame(round, base.transformations.get(Bitmap.class));
        assertEquals(4, base.transformations.size());
        // The required flag comes over from other, and the result is no longer a default
        // transformation.
        assertTrue(base.isTransformationRequired);
        assertFalse(base.isDefaultTransformation);
    }

    @Test
    public void cloneIsEqualButIndependent() {
        DownsampleStrategy fitCenter = new DownsampleStrategy();
        BaseRequestOptions a = options().override(5, 5).setSignature(new ObjectKey())
                .setOption(Downsampler.DOWNSAMPLE_STRATEGY, fitCenter).transform(new Transformation() { }, false);
        BaseRequestOptions b = a.clone();
        assertNotSame(a, b);
        assertEquals(a, b);
        // Equal objects must also hash equally.
        assertEquals(a.hashCode(), b.hashCode());

        // Changing the clone's options and transformations must leave the original's one option
        // and four transformations intact.
        b.setOption(new Option(), new DownsampleStrategy());
        b.putTransformation(String.class, new Transformation() { }, false);
        assertEquals(1, a.options.values.size());
        assertEquals(4, a.transformations.size());
        assertNotEquals(a, b);
        // only flags differ: still equal
        assertEquals(options(), options().override(-1, -1));
    }

    @Test
    public void autoCloneLeavesTheOriginalAndALockedSetRefusesChanges() {
        BaseRequestOptions locked = options();
        // With auto-clone on, a setter called on a locked set modifies and returns a copy, so the
        // original keeps NORMAL priority and the copy is unlocked.
        locked.isAutoCloneEnabled = true;
        locked.locked = true;
        BaseRequestOptions copy = locked.setPriorityLow();
        assertNotSame(locked, copy);
        assertEquals(Priority.NORMAL, locked.priority);
        assertEquals(Priority.LOW, copy.priority);
        assertFalse(copy.locked);

        // Without auto-clone, the same call on a locked set throws with this exact message.
        locked.isAutoCloneEnabled = false;
        try {
            locked.skipMemoryCache();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("You cannot modify locked T, consider clone()", expected.getMessage());
        }
    }
}
