/*
 * Data-binding adapters that let layouts set images and fonts from attributes. Images load through
 * Glide from a resource id, an asset file name or a URL, and the italicise attribute switches a
 * TextView between two bundled fonts. The two imageRes adapters differ only in parameter type, so
 * the bound expression's type picks between them.
 */
package com.ixlevex.mybudgetbook.utility;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.mybudgetbook.R;

public class CustomBindingAdapter {

    /**
     * Sets the drawable directly, so a null value clears the image.
     */
    @BindingAdapter("bind:imageRes")
    public static void imageResDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
    @BindingAdapter("bind:imageRes")
    public static void setImage(ImageView imageView, int imgResId) {
       // Ids of zero or below skip loading and leave the view's current image as it was.
       if(imgResId>0)
        Glide.with(imageView.getContext())
                .load(imgResId)
                .into(imageView);
    }
    @BindingAdapter({"bind:imageName"})
    public static void setImage(ImageView imageView, String imageName) {
        // Loads from the app's assets under week_photo; imageName is appended as given.
        Glide.with(imageView.getContext())
                .load("file:///android_asset/week_photo/" + imageName)
                .into(imageView);
    }
    @BindingAdapter("bind:imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // Because the later transform replaces the earlier one, only centerCrop takes effect here.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().fitCenter().centerCrop())
                .into(imageView);
    }

    @BindingAdapter({"bind:imageUrl", "bind:placeholder"})
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        // A null url shows the placeholder without calling Glide; the placeholder is also the
        // error image for failed loads. Each transform replaces the one before, so the circle crop
        // comes last.
        if (url == null) {
            imageView.setImageDrawable(placeholder);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().fitCenter().centerCrop().circleCrop().error(placeholder))
                    .into(imageView);
        }
    }
    @BindingAdapter("italicise")
    public static void setItalic(TextView textView, boolean italic) {
        if(italic){
            // Italic uses the medium font with the ITALIC style, while the other branch uses the
            // regular font with no style.
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.medium),Typeface.ITALIC);
        }else
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.regular));
    }
}
