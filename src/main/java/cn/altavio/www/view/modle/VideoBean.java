/*
 * Nests video data: an id, then play info holding a play list and base details such as cover,
 * title and duration.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {

    public String videoId;
    public PlayInfoABean playInfo;


    /**
     * The nested classes are non-static inner classes, so creating one needs an enclosing
     * instance. Their capitalised field names must be matched exactly by any name-based mapping.
     */
    public class PlayInfoABean implements Serializable {

        public PlayInfoListBean PlayInfoList;
        public VideoBaseBean VideoBase;

        public class PlayInfoListBean implements Serializable {
            public List<PlayInfoBean> PlayInfo;
        }

        public class VideoBaseBean implements Serializable {

            public String CoverURL;
            public String CreationTime;
            public double Duration;
            public String Title;
        }
    }
}
