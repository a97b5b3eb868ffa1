package cn.altavio.www.utils;

/**
 * Holds the handheld POS payment service once one is bound. Nothing binds it on an ordinary
 * phone, so it stays null and the screens fall back to manual payment.
 */
public class ToolManager {
    /**
     * This stays null unless bound. Callers check for null and cast to the service type.
     */
    public static Object serviceManager;
}
