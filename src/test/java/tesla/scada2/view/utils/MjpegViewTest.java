package tesla.scada2.view.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MjpegViewTest {

    static byte[] b(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Frames are the part bodies between boundaries, whatever bytes they hold. */
    @Test
    public void splitsStreamAtBoundary() throws Exception {
        byte[] frame1 = b("\u00ff\u00d8one\r\n\r\n--bn\u00ff\u00d9");
        byte[] frame2 = b("\u00ff\u00d8two\u00ff\u00d9");
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        s.write(b("--bnd\r\nContent-Type: image/jpeg\r\nContent-Length: 13\r\n\r\n"));
        s.write(frame1);
        s.write(b("\r\n--bnd\r\nContent-Type: image/jpeg\r\n\r\n"));
        s.write(frame2);
        s.write(b("\r\n--bnd--\r\n"));
        InputStream in = new ByteArrayInputStream(s.toByteArray());

        byte[] marker = MjpegView.boundaryMarker("multipart/x-mixed-replace; boundary=bnd");
        assertArrayEquals(b("--bnd"), marker);
        assertArrayEquals(marker, MjpegView.boundaryMarker("multipart/x-mixed-replace;boundary=\"--bnd\""));
        assertNull(MjpegView.boundaryMarker("image/jpeg"));

        assertArrayEquals(frame1, MjpegView.nextFrame(in, marker));
        assertArrayEquals(frame2, MjpegView.nextFrame(in, marker));
        assertNull(MjpegView.nextFrame(in, marker));
    }
}
