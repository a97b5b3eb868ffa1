package cn.altavio.www.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Deep copy through Java serialization, so the copy can be changed without touching the source.
 * Returns null when the object (or anything it holds) is not serializable.
 */
public class BeanCloneUtil {

    private static BeanCloneUtil instance;

    /**
     * Lazy and without locking. cloneTo uses no fields, so an extra instance from a race changes
     * nothing.
     */
    public static BeanCloneUtil getInstance() {
        if (instance == null) {
            instance = new BeanCloneUtil();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T cloneTo(T src) {
        if (src == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            T dest = (T) in.readObject();
            in.close();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
