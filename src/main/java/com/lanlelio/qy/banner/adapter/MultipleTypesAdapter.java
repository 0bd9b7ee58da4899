/*
 * Binds a list of banner items to view holders chosen by each item's media type: images (a
 * deletable image variant in detail mode), videos and titles. onCreateHolder and onBindView both
 * branch on the same type value and on isDetail, so the holder built for a type is the one cast
 * back when binding. Bound holders are kept by position in mVHMap for callers, and an optional
 * indicator view is shown or hidden according to the first item.
 */
package com.lanlelio.qy.banner.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelio.qy.banner.R;
import com.lanlelio.qy.banner.model.IBannerMediaType;
import com.lanlelio.qy.banner.model.IBannerModel;
import com.lanlelio.qy.banner.utils.BannerDataCenter;
import com.lanlelio.qy.banner.viewholder.DelImageHolder;
import com.lanlelio.qy.banner.viewholder.ImageHolder;
import com.lanlelio.qy.banner.viewholder.TitleHolder;
import com.lanlelio.qy.banner.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 多类型的adapter
 */
public class MultipleTypesAdapter extends BannerAdapter<IBannerModel, RecyclerView.ViewHolder> {
    private Context context;
    private List<IBannerModel> mData;
    private View indicatorView;
    /**
     * Holds the latest holder bound at each position; SparseArray.append replaces an existing key,
     * so rebinding a position overwrites its entry rather than adding a second one.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private Boolean isDetail = false;//是否是详情
    /**
     * Stays -1 until setMuteBottomMargins is called, and is passed unchanged to each video holder
     * on bind.
     */
    private int muteBottomMargin = -1;//video静音图标的底部边距
    /**
     * Public flag; while it is true, every bind re-applies the indicator visibility rule, which
     * also needs indicatorView, so it never runs for adapters built with the detail constructor.
     */
    public Boolean isFirstLoadIndicator =true;
    public MultipleTypesAdapter(Context context, List<IBannerModel> mDatas, View indicatorView) {
        super(mDatas);
        this.mData = mDatas;
        this.context = context;
        this.indicatorView = indicatorView;
    }
    public MultipleTypesAdapter(Context context, List<IBannerModel> datas,Boolean isDetail) {
        super(datas);
        // the list as stored by the base adapter
        this.mData = mDatas;
        this.context = context;
        this.isDetail = isDetail;
    }
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type values come from getItemViewType: 1 image, 2 video, 3 title; any other value falls
        // back to a plain image holder, which onBindView then leaves unbound.
        switch (viewType) {
            case 1:
                if(isDetail){
                    return new DelImageHolder(BannerUtils.getView(parent, R.layout.banner_del_image));
                }else{
                    return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
                }
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video), isDetail);
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the adapter position to its data item, so the view type follows that
        // item's media type value.
        return getRealData(position).mediaType().getValue();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, IBannerModel data, int position, int size) {

        int itemViewType = holder.getItemViewType();
        // Only with two or more items: if item 0 is a video the indicator is hidden, otherwise
        // shown, whichever position is being bound.
        if(mData.size()>1&&indicatorView!=null&&isFirstLoadIndicator) {
            //只要第一张是视频就默认全部隐藏
            if(mData.get(0).mediaType() == IBannerMediaType.VIDEO){
                indicatorView.setVisibility(View.GONE);
            }else{
                indicatorView.setVisibility(View.VISIBLE);
            }
        }
        switch (itemViewType) {
            case 1:
                ImageView imageView;
                // Must mirror the isDetail branch in onCreateHolder, or the cast below throws.
                if(isDetail){
                    DelImageHolder imageHolder = (DelImageHolder) holder;
                    imageView = imageHolder.imageView;
                }else{
                    ImageHolder imageHolder = (ImageHolder) holder;
                    imageView = imageHolder.imageView;
                }

                mVHMap.append(position, holder);
                // With no loader registered in BannerDataCenter, the image view keeps whatever the
                // inflated layout shows.
                if (BannerDataCenter.INSTANCE.getImageLoader() != null) {
                    BannerDataCenter.INSTANCE.getImageLoader().onload(imageView, data.url());
                }
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, holder);
                videoHolder.loadVideo(data, position);
                // Applied on every bind, so a margin set later reaches recycled video holders when
                // they are next bound.
                videoHolder.changeMuteBootomMargin(muteBottomMargin);//静音按键重新设置距离底部的边距

                break;
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                mVHMap.append(position, holder);
                break;
            default:
                break;
        }

    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
    /**
     * Affects only video holders bound after the call; holders already on screen keep their margin
     * until rebound.
     */
    public void setMuteBottomMargins(int margin){
        muteBottomMargin = margin;
    }
}
