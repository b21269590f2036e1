/*
 * Checks StringHelper's small helpers against fixed inputs and round-trips an object wrapper
 * through a Parcel. Robolectric supplies Parcel and Binder on the JVM.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    @Test
    public void helpersFollowTheirComments() {
        assertEquals(11f, StringHelper.scaleAndOffset(5, 1, 2, 3), 0f);

        StringBuilder builder = new StringBuilder("a");
        // The builder itself is appended to, not a copy, as the next assertion checks.
        assertEquals("abc", StringHelper.appendTwo(builder, "b", "c"));
        assertEquals("abc", builder.toString());

        // A null object is written as "null", not skipped.
        assertEquals("xnully", StringHelper.concatWithObject("x", null, "y"));

        StringBuilder sized = StringHelper.newSizedBuilder(2, "w", 10, "h", 20);
        assertEquals("w10h20", sized.toString());
        // The returned builder stays usable for further appends.
        assertEquals("w10h20!", sized.append('!').toString());
    }

    @Test
    public void readBinderInterfaceReadsTheWrapperBack() {
        Object value = new Object();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap(value).asBinder());
        parcel.setDataPosition(0);
        IObjectWrapper wrapper = StringHelper.readBinderInterface(parcel);
        // The test requires the very object that was wrapped to come back, not an equal copy.
        assertSame(value, ObjectWrapper.unwrap(wrapper));
    }
}
