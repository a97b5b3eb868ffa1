package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable wrapper around a list of AssistantsBean entries, each holding an assistant name and
 * an int id that are read through getters only.
 */
public class ShopAssistantResponse implements Serializable {
    public ArrayList<ShopAssistantResponse.AssistantsBean> assistants;

    public ArrayList<ShopAssistantResponse.AssistantsBean> getAssistants() {
        return assistants;
    }

    public static class AssistantsBean implements Serializable {
        public String assistantName;
        /**
         * assistantId is 0 until assigned, so 0 can't be told apart from a missing id.
         */
        public int assistantId;

        public String getAssistantName() {
            return assistantName;
        }

        public int getAssistantId() {
            return assistantId;
        }
    }
}
