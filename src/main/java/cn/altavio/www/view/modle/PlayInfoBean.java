package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * Play info entry; the times and Duration stay as text exactly as received.
 */
public class PlayInfoBean implements Serializable {
    /**
     * Format : m3u8
     * ModificationTime : 2018-08-10T10:02:13Z
     * Specification : LD
     * PreprocessStatus : 5
     * CreationTime : 2018-08-10T10:01:47Z
     * Duration : 00:00:10.767
     * StreamType : original
     * Status : success
     * Height : 240
     */

    public String Format;
    public String ModificationTime;
    public String Specification;
    public String PlayURL;
    public String PreprocessStatus;
    public String CreationTime;
    public String Duration;
    public String StreamType;
    public String Status;
    public int Height;
}
