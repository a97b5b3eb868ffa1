/*
 * Wraps Glide image loading for ImageViews. Each loader builds a RequestOptions with a
 * resource-only disk cache, no animation and high priority, and most use the show_no_picture
 * drawable as both placeholder and error image. The loaders differ only in crop transform, URL
 * building or how the context is passed to Glide. setWidthAndHeight loads nothing: it returns a
 * sized webp query string that a caller can then hand to a loader. All methods are static and
 * share only constants, so each call issues one independent request.
 */
package cn.altavio.www.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.altavio.www.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载与设置
 */

public class GlideManager {

    private static final int placeholder = R.drawable.show_no_picture;
    private static final int error =R.drawable.show_no_picture;
    private static final int header_placeholder = R.drawable.show_no_picture;

    private static final int duration = 300;

    /**
     * optionalCenterCrop crops the image to fill the view. Because it is optional, a resource type
     * with no center-crop transform is loaded uncropped rather than failing.
     */
    public static void setNormalImage(Context activity, String url, ImageView imageView) {
        // RESOURCE stores only the decoded, transformed result on disk. A later load of the same
        // url at another size or transform fetches the source again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .priority(Priority.HIGH)
                .placeholder(R.drawable.show_no_picture)
                .error(R.drawable.show_no_picture)
                .optionalCenterCrop();

        // into() cancels any earlier request on this imageView before starting, so a recycled view
        // does not end up showing an older image.
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 设置图片宽高
     */
    public static String setWidthAndHeight(String url, String imageSize) {
        // Builds an imageView2 query from imageSize in the form "WxH", where "*" on one side drops
        // that side. For "pic.jpg": "*x300" gives "pic.jpg?imageView2/2/h/300/format/webp",
        // "200x*" gives "...?imageView2/2/w/200/format/webp", and "200x300" gives
        // "...?imageView2/2/w/200/h/300/format/webp".
        StringBuilder builder = new StringBuilder(url);
        if (imageSize != null) {
            // imageSize must contain an "x". Without one, split yields a single element and index
            // [1] throws ArrayIndexOutOfBoundsException.
            String width = imageSize.split("x")[0];
            String heigth = imageSize.split("x")[1];
            if ("*".equals(width)) {
                builder.append("?imageView2/2/h/");
                builder.append(heigth);
            } else if ("*".equals(heigth)) {
                builder.append("?imageView2/2/w/");
                builder.append(width);
            } else {
                builder.append("?imageView2/2/w/");
                builder.append(width);
                builder.append("/h/");
                builder.append(heigth);
            }
        }

        // indexOf > 0 finds a size query just appended, or one already inside url. In that case
        // only the format segment is added, so the result keeps a single "?".
        if (builder.indexOf("imageView2/2") > 0) {
            builder.append("/format/webp");
        } else {
            // When imageSize is null, the query starts here, after url.
            builder.append("?imageView2/2/format/webp");
        }

        return builder.toString();
    }

    /**
     * 加载裁剪过的图片
     */
    public static void loadCenterCropImage(Activity activity, String url, int id, final ImageView imageView) {
        // Uses the caller's drawable id as both placeholder and error image and sets no crop
        // transform, so scaling follows the ImageView's own scale type.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                .dontAnimate()

                .priority(Priority.HIGH)

                .placeholder(id)
                .error(id);

        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 加载裁剪过的图片
     */
    public static void loadCenterCropImage(Activity activity, String url, final ImageView imageView) {
        // Same as the id overload, except that show_no_picture is fixed as placeholder and error
        // image; no crop transform is applied.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                .dontAnimate()

                .priority(Priority.HIGH)

                .placeholder(R.drawable.show_no_picture)
                .error(R.drawable.show_no_picture);

        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 加载裁剪过的图片
     */
    public static void loadCenterCropImage(Activity activity, String url, ImageView imageView, String prefix) {
        // Loads prefix + url with center crop. A null prefix becomes the text "null" in the
        // concatenation, e.g. null + "a.jpg" gives "nulla.jpg".
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()

                .priority(Priority.HIGH)

                .placeholder(R.drawable.show_no_picture)
                .error(R.drawable.show_no_picture)
                .optionalCenterCrop();

        Glide.with(activity).load(prefix + url).apply(options).into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadDefaultImageicon(Context context, String path, ImageView imageView) {

        // Loads path exactly as given, with no crop transform and no size suffix.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                .dontAnimate()

                .priority(Priority.HIGH)

                .placeholder(R.drawable.show_no_picture)
                .error(R.drawable.show_no_picture);

        // Glide.with(Context) ties the request to an Activity's lifecycle when given one.
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * 加载200x250尺寸的图片
     */
    public static void loadDefaultImage(Context context, String url, ImageView imageView) {
        // Appends a fixed size suffix to url, e.g. "goods/12" becomes "goods/12_200x250.jpg".
        String _url = url + "_200x250.jpg";
        // Both branches use identical options. An Activity is cast so Glide binds the request to
        // that Activity's lifecycle; any other context goes to Glide.with(Context), whose scope
        // follows that context.
        if (context instanceof Activity) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.show_no_picture)
                    .error(R.drawable.show_no_picture);
            Glide.with((Activity) context).load(_url).apply(options).into(imageView);

        } else {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.show_no_picture)
                    .error(R.drawable.show_no_picture);

            Glide.with(context).load(_url).apply(options).into(imageView);
        }
    }

    /**
     * 加载普通图片
     */
    public static void loadDefaultImage(Activity activity, String url, ImageView imageView, String prefix) {
        // Loads prefix + url unchanged, with no crop transform and no size suffix; null parts
        // become "null" in the string.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()

                .priority(Priority.HIGH)

                .placeholder(R.drawable.show_no_picture)
                .error(R.drawable.show_no_picture);

        Glide.with(activity).load(prefix + url).apply(options).into(imageView);
    }

    public static void setRoundImage(Activity activity, int resId, final ImageView imageView) {}

    public static void getBitmap(Activity activity, String url, final ImageView imageView, int width, int height) {
    }

    public static void setNormalImage(Activity activity, String url, final ImageView imageView, int width) {
    }

    public static void setNormalImage(Activity activity, int resId, final ImageView imageView) {}

    public static void setNormalImage(Activity activity, int resId, final ImageView imageView, int width) {}

    public static void setCustomImage(Activity activity, String url, final ImageView imageView) {}

    /**
     * 加载圆形图片
     */
    public static void loadRoundImage(Context context, String url, final ImageView imageView) {
        // Both branches apply optionalCircleCrop, which crops the image to a circle within the
        // view bounds; only the Glide.with overload differs.
        if (context instanceof Activity) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.show_no_picture)
                    .error(R.drawable.show_no_picture)
                    .optionalCircleCrop();

            Glide.with((Activity) context).load(url).apply(options).into(imageView);

        } else {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.show_no_picture)
                    .error(R.drawable.show_no_picture)
                    .optionalCircleCrop();

            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public static void setRoundImage(Activity activity, String url, final ImageView imageView) {}

    public static void getBitmap(Activity activity, String url, final Callback callback) {}

    /**
     * Single-method callback that receives a Bitmap through response.
     */
    public interface Callback{
        void response(Bitmap bitmap);
    }
}
