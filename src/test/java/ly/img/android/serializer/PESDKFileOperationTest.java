package ly.img.android.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

import ly.img.android.serializer._3._0._0.PESDKFileColor;
import ly.img.android.serializer._3._0._0.PESDKFileFilterOperation;
import ly.img.android.serializer._3._0._0.PESDKFileOperation;
import org.junit.Test;

public class PESDKFileOperationTest {

    /** An operation is bound by its type; a missing required key or an unknown key rejects it. */
    @Test
    public void operationIsBoundByItsTypeAndRejectedOnWrongKeys() throws Exception {
        HashMap<String, Object> json = new HashMap<>();
        json.put("type", "Filter");
        json.put("options", new HashMap<String, Object>());
        PESDKFileOperation operation = PESDKFileOperation.fromValue(json);
        assertEquals(PESDKFileOperation.ONE_OF.FILTER_OPERATION, operation.oneOf());
        assertTrue(operation.getValue() instanceof PESDKFileFilterOperation);

        // A single unknown key next to valid ones is enough for fromValue to give null.
        json.put("unknown", 1);
        assertNull(PESDKFileOperation.fromValue(json));
        json.remove("unknown");
        // It removes the unknown key first, so with only "type" left the missing "options" key
        // alone makes the binding fail.
        json.remove("options");
        assertNull(PESDKFileOperation.fromValue(json));
    }

    /** A colour read from a file keeps its red, green, blue and alpha, and equals the same colour read again. */
    @Test
    public void colorIsReadWithItsComponents() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        PESDKFileColor color = mapper.readValue("[0.2, 0.4, 0.6, 1.0]", PESDKFileColor.class);

        // Each component is a fraction scaled by 255: 0.2 gives 51, 0.4 gives 102, 0.6 gives 153,
        // and 1.0 gives alpha 255.
        assertEquals(Color.argb(255, 51, 102, 153), color.getValue());
        // Two separate reads compare equal, so equality goes by value.
        assertEquals(mapper.readValue("[0.2, 0.4, 0.6, 1.0]", PESDKFileColor.class), color);
    }
}
