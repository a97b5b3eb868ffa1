// Stand-in for the label printer SDK's LabelCommand (vendor jar, not served): own code that builds TSPL command text; only the members this app calls.
package com.tools.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Builds a TSPL job for a label printer, one command line per call, ending in CRLF. Text is sent
 * in GB18030 so the printer's simplified Chinese font can print it. {@link #getCommand()} gives
 * the bytes of everything added so far.
 */
public class LabelCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    public enum DIRECTION {
        FORWARD(0);
        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");
        final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");
        final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    /** Whether the human-readable text is printed under a barcode. */
    public enum READABEL {
        EANBEL(1);
        final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(TEXT_CHARSET)) {
            command.add(b);
        }
    }

    /** Label size in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm. */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    /** Extra feed after printing, in mm. */
    public void addOffset(int offset) {
        add("OFFSET " + offset + " mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value);
    }

    /** Makes the printer answer with its status after printing. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.value);
    }

    /** Origin of all coordinates, in dots. */
    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    /** Clears the image buffer. */
    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xScale.value + ","
                + yScale.value + ",\"" + quote(text) + "\"");
    }

    /** A one-dimensional barcode height dots tall, with narrow and wide bars of 2 dots. */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2,\"" + quote(content) + "\"");
    }

    /** Prints sets label sets of copies copies each. */
    public void addPrint(int sets, int copies) {
        add("PRINT " + sets + "," + copies);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    /** TSPL writes a double quote inside a string as \["]. */
    private static String quote(String text) {
        return String.valueOf(text).replace("\"", "\\[\"]");
    }
}
