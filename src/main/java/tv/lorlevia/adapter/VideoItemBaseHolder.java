/*
 * Shared holder for video rows with praise, comment and share buttons; subclasses call bindViews
 * and bind through super and add their own views. bind shows the comment and praise counts; the
 * saved per-video praise flag decides the praised look. It also tags each button with the row
 * position. The holder is itself the click listener: onClick reads that tag to fetch the item,
 * then opens details, starts a PraiseTask or opens the share dialog.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.activity.VideoDetailActivity;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.dialog.ShareDialog;
import tv.lorlevia.model._VideoListItemDataSource;

public class VideoItemBaseHolder extends ItemViewHolder  implements View.OnClickListener {
    private View praiseButton, commentButton, moreButton;

    private TextView digsView, commentsView;
    private ImageView praiseIcon;

    public VideoItemBaseHolder(BaseListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindViews(View view) {
        praiseButton = view.findViewById(R.id.videoitembase_praisebtn);
        commentButton = view.findViewById(R.id.videoitembase_commentbtn);
        moreButton = view.findViewById(R.id.videoitembase_morebtn);

        commentsView = view.findViewById(R.id.videoitembase_comments);
        digsView = view.findViewById(R.id.videoitembase_priase);
        praiseIcon = view.findViewById(R.id.videoitembase_praiseicon);
    }

    @Override
    public void bind(Object item) {
        // Items must be _VideoListItemDataSource or these casts throw.
        String digs = ((_VideoListItemDataSource)item).digs;
        String comments =((_VideoListItemDataSource)item).comments;


        // An empty, null or "0" count shows the label text instead.
        commentsView.setText(BaseListAdapter.isNotEmptyAndNotZero(comments)? comments : "评论");
        // Once PraiseTask has saved the flag, the count shown is digs plus one, so "41" shows 42.
        // A count that fails to parse shows 1.
        if (AppPrefs.readBoolean("priase_" + ((_VideoListItemDataSource)item).vid))
        {
            String newDigs = "1";
            try
            {
                newDigs = (Integer.parseInt(digs) + 1) + "";
            }
            catch (Exception e){}

            digsView.setText(newDigs );
            digsView.setTextColor(adapter.getContext().getResources().getColor(R.color.dark_orange));
            praiseIcon.setImageResource(R.drawable.ic_praise_pressed);
        }
        else
        {
            digsView.setText(BaseListAdapter.isNotEmptyAndNotZero(digs)? digs : "赞");
            digsView.setTextColor(adapter.getContext().getResources().getColor(R.color.dark_gray));
            praiseIcon.setImageResource(R.drawable.ic_praise);
        }

        // Positions go in the button tags because one holder serves many positions as rows
        // recycle, and onClick must act on the row that was tapped.
        moreButton.setTag(position);
        praiseButton.setTag(position);
        commentButton.setTag(position);

        moreButton.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag set in the last bind picks the item, so a click acts on the position currently
        // shown by this row.
        int position = (Integer)v.getTag();
        _VideoListItemDataSource item = (_VideoListItemDataSource)adapter.getItem(position);
        switch (v.getId()) {

            case R.id.videoitembase_commentbtn:
                LorleviaApplication.recordEvent("videolist_commentbtn");
                // 开启评论时需要传入video
                VideoDetailActivity.startByItem(adapter.getContext(), item);
                break;
            case R.id.videoitembase_praisebtn:
                // A saved flag means an earlier praise succeeded, so further taps do nothing.
                // Until then, each tap records a count and starts a new task.
                if (!AppPrefs.readBoolean("priase_" + item.vid))
                {
                    LorleviaApplication.recordCount(item.vid, 1);
                    new PraiseTask(this, item, v).execute();
                }
                break;

            case R.id.videoitembase_morebtn:
                LorleviaApplication.recordCount(item.vid, 2);
                // Show 分享
                ShareDialog dialog = new ShareDialog(adapter.getActivity()).setVideo
                        (item);
                dialog.show();
                break;

            default:
                break;
        }
    }
}
