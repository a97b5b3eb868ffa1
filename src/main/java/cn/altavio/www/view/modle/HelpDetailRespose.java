/*
 * Models the detail of one help entry as public fields: title, summaries, content, category, view
 * count, creator, dates and a video. The nested beans split the video data into two parts.
 * PlayAuthBean holds an auth string and metadata, and PlayInfoBean holds base information and a
 * list of playable streams. Every class in the tree implements Serializable, so the whole object
 * can go through Java serialization as long as each List it holds is a serializable
 * implementation.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class HelpDetailRespose implements Serializable{

    public String createDate;
    public String categoryName;
    public VideoBean video;
    public int helpId;
    public int helpType;
    public int helpSort;
    public int categoryId;
    public int views;
    public String helpTitle;
    public String helpIcon;
    public String helpTypeName;
    public String helpSummary;
    public String helpAuxTitle;
    public String helpAuxSummary;
    /**
     * videoId appears both here and in VideoBean, and nothing keeps the two values equal.
     */
    public String videoId;
    public String helpContent;
    public String creatorId;
    public String creatorName;
    public String modifyDate;

    public static class VideoBean implements Serializable{
        public PlayAuthBean playAuth;
        public PlayInfoBean playInfo;
        public String videoId;

        public static class PlayAuthBean implements Serializable{

            /**
             * Fields here start with capitals, such as RequestId and PlayAuth, so any mapping by
             * field name expects keys spelled exactly that way.
             */
            public String RequestId;
            public String PlayAuth;
            public VideoMetaBean VideoMeta;

            public static class VideoMetaBean implements Serializable{

                /**
                 * Duration is a double here but a String in VideoBaseBean and PlayInfoChidBean, so
                 * the same quantity needs different handling depending on which part it comes
                 * from.
                 */
                public double Duration;
                public String Status;
                public String Title;
                public String VideoId;
                public String CoverURL;
            }
        }

        public static class PlayInfoBean implements Serializable{
            public String RequestId;
            public VideoBaseBean VideoBase;
            public PlayInfoListBean PlayInfoList;

            public static class VideoBaseBean implements Serializable{

                public String Status;
                public String TranscodeMode;
                public String MediaType;
                public String OutputType;
                public String CreationTime;
                public String VideoId;
                public String CoverURL;
                public String Duration;
                public String Title;
            }

            public static class PlayInfoListBean implements Serializable{
                /**
                 * PlayInfo holds the stream entries. It is null when not filled, so callers must
                 * check it before iterating.
                 */
                public List<PlayInfoChidBean> PlayInfo;

                public static class PlayInfoChidBean implements Serializable{

                    public String Fps;
                    public int Encrypt;
                    public String Status;
                    public String Duration;
                    public String JobId;
                    public String Format;
                    public String PreprocessStatus;
                    /**
                     * Size, Width and Height are ints, so values above 2147483647 cannot be
                     * stored. Bitrate, Fps and Duration are strings and are left unparsed.
                     */
                    public int Size;
                    public String Bitrate;
                    public String CreationTime;
                    public String PlayURL;
                    public int Width;
                    public String StreamType;
                    public String Definition;
                    public int Height;
                    public String Specification;
                    public String ModificationTime;
                    public String NarrowBandType;
                }
            }
        }
    }
}
