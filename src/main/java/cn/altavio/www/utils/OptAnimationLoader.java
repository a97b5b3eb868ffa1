/*
 * Turns an anim XML resource into an Animation by walking it with the pull parser and building
 * each element from its attributes. loadAnimation opens the parser, passes it to
 * createAnimationFromXml and closes it in finally. Parse and read errors become
 * Resources.NotFoundException with the original exception as cause. createAnimationFromXml calls
 * itself for each set, so nested children are added to their parent set.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Loads a tween animation from an anim resource by parsing the XML itself, so the dialog
 * animations (set, alpha, scale, rotate, translate) load the same way on every system version.
 */
public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) throws Resources.NotFoundException {
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getAnimation(id);
            // Xml.asAttributeSet reads from the live parser, so each Animation constructor sees
            // the attributes of the element the parser is on.
            return createAnimationFromXml(context, parser, null, Xml.asAttributeSet(parser));
        } catch (XmlPullParserException | IOException ex) {
            // The message holds the resource id in hex, and initCause keeps the parse or I/O
            // error.
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } finally {
            if (parser != null) parser.close();
        }
    }

    private static Animation createAnimationFromXml(Context c, XmlPullParser parser, AnimationSet parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        Animation anim = null;
        int type;
        // The depth on entry marks this level's boundary. The loop ends at the END_TAG that closes
        // it, or at end of document, so a nested call for a set consumes exactly that set's
        // children.
        int depth = parser.getDepth();
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // The set is built from its own attributes first, then the recursive call adds each
            // child to it.
            if (name.equals("set")) {
                anim = new AnimationSet(c, attrs);
                createAnimationFromXml(c, parser, (AnimationSet) anim, attrs);
            } else if (name.equals("alpha")) {
                anim = new AlphaAnimation(c, attrs);
            } else if (name.equals("scale")) {
                anim = new ScaleAnimation(c, attrs);
            } else if (name.equals("rotate")) {
                anim = new RotateAnimation(c, attrs);
            } else if (name.equals("translate")) {
                anim = new TranslateAnimation(c, attrs);
            } else {
                // Any other element name stops loading with a RuntimeException, which
                // loadAnimation does not convert.
                throw new RuntimeException("Unknown animation name: " + parser.getName());
            }
            // At the top level parent is null, so only the returned anim is kept; with several
            // top-level elements, the last one wins.
            if (parent != null) {
                parent.addAnimation(anim);
            }
        }
        // Inside a set this is the last child, and the caller ignores it.
        return anim;
    }
}
