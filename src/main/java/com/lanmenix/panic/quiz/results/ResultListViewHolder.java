/*
 * Binds one result row: title, description, a percentage score with progress bar, and the low,
 * average or high text chosen by that percentage. When the chosen band has a video URL, it loads
 * the thumbnail with Glide and wires the play button to post a PLAY command into the fragment's
 * LiveData. It also swaps the expand button's background and sets bottom margins for the last row.
 * The url and scaleText fields hold the latest bind's values, which the play listener reads at
 * click time.
 */
package com.lanmenix.panic.quiz.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanmenix.panic.R;
import com.lanmenix.panic.fab.FabMargin;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.SetDP;

public class ResultListViewHolder extends RecyclerView.ViewHolder {

  private final TextView scaleTitleTV;
  private final TextView scaleDescriptionTV;
  private final TextView scaleScoreTV;
  private final TextView scaleTextTV;
  private final ProgressBar pbScale;
  protected final LinearLayout ll;
  final Button viewButton;
  /**
   * These are the same LayoutParams objects the button and ll hold, kept so bind can edit their
   * margins directly.
   */
  private final RelativeLayout.LayoutParams lp;
  private final RelativeLayout.LayoutParams params;
  private final FrameLayout videoThumbnail;
  private String url;
  private final ImageView btnPlay;
  private String scaleText;

  /**
   * Built only through create.
   */
  private ResultListViewHolder(View itemView) {
    super(itemView);
    scaleTitleTV = itemView.findViewById(R.id.scale_title);
    scaleDescriptionTV = itemView.findViewById(R.id.scale_description);
    scaleScoreTV = itemView.findViewById(R.id.scale_score);
    scaleTextTV = itemView.findViewById(R.id.scale_text);
    pbScale = itemView.findViewById(R.id.pb_scale);

    viewButton = itemView.findViewById(R.id.total_view_button);

    ll = itemView.findViewById(R.id.ll);
    lp = (RelativeLayout.LayoutParams) viewButton.getLayoutParams();
    params = (RelativeLayout.LayoutParams) ll.getLayoutParams();

    videoThumbnail = itemView.findViewById(R.id.video_thumbnail_container);
    btnPlay = itemView.findViewById(R.id.btn_play);
  }

  /**
   * viewType is ignored, so every row inflates the same layout; attachToRoot is false because
   * RecyclerView attaches the view itself.
   */
  public static ResultListViewHolder create(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.results_scale_item, parent, false);
    return new ResultListViewHolder(view);
  }

  public void bind(final ResultHolder resultHolder, MutableLiveData<ResultCommand> commands,
                   final boolean isExpanded, final int itemCount) {
    // Holders are reused, so url must be cleared or a previous row's video would show when this
    // band has none.
    url = null;
    String thumbnailUrl = null;
    Context context = viewButton.getContext();
    scaleTitleTV.setText(resultHolder.result.trait_title);
    scaleDescriptionTV.setText(resultHolder.result.description);

    if (resultHolder.scaleScore != null) {
      // The score is scaled against question_count * 4 as the maximum. Example: 10 questions and
      // score 25 give 100 / 40 * 25 = 62.5, which rounds to 63 and falls in the average band.
      double scaleQuestionCount = resultHolder.result.question_count;
      int percent =
        (int)Math.round((100.0 / (scaleQuestionCount * 4)) * resultHolder.scaleScore.score);
      scaleScoreTV.setText((context.getResources().getString(R.string.txtscore)) +
        ": " + percent);
      pbScale.setMax(100);
      pbScale.setProgress(percent);
      // Bands are 33 or less for low, 67 or more for high, and 34 to 66 for average. A band's
      // video and thumbnail are used only when its URL is non-null.
      if (percent <= 33) {
        scaleText = resultHolder.result.low_text;
        scaleTextTV.setText(resultHolder.result.low_text);
        if (!(resultHolder.result.url_low == null)) {
          url = resultHolder.result.url_low;
          thumbnailUrl = resultHolder.result.thumbnail_url_low;
        }
      } else if (percent >= 67) {
        scaleText = resultHolder.result.high_text;
        scaleTextTV.setText(resultHolder.result.high_text);
        if (!(resultHolder.result.url_high == null)) {
          url = resultHolder.result.url_high;
          thumbnailUrl = resultHolder.result.thumbnail_url_high;
        }
      } else {
        scaleText = resultHolder.result.average_text;
        scaleTextTV.setText(resultHolder.result.average_text);
        if (!(resultHolder.result.url_average == null)) {
          url = resultHolder.result.url_average;
          thumbnailUrl = resultHolder.result.thumbnail_url_average;
        }
      }
    }

    // isExpanded chooses the arrow-up drawable over the add drawable, both resolved through
    // ColorSetter.
    if (isExpanded) {
      viewButton.setBackground(context.getResources().getDrawable(ColorSetter.setArrowUpButton(context)));
    } else {
      viewButton.setBackground(context.getResources().getDrawable(ColorSetter.setAddButton(context)));
    }

    if (url != null) {
      videoThumbnail.setVisibility(View.VISIBLE);

      // The position captured at bind time travels in the command posted on click.
      final int position = getAdapterPosition();

      ImageView image = videoThumbnail.findViewById(R.id.image);

      Glide.with(image.getContext())
        .load(thumbnailUrl)
        .placeholder(R.drawable.podcast_placeholder)
        .into(image);

      // The listener reads scaleText and url from the fields when clicked, so it posts the values
      // of the most recent bind.
      if (btnPlay != null) {
        btnPlay.setOnClickListener(view ->
          commands.postValue(new ResultCommand(scaleText, url,
            position, ResultCommand.Command.PLAY)));
      }
    } else {
      videoThumbnail.setVisibility(View.GONE);
    }

    SetDP setDP = new SetDP(context);

    FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 144);
    // On the last row the button's bottom margin is 60dp, and on every other row it is 5dp. An
    // expanded last row also gets a 60dp bottom margin on ll and a negative top margin.
    if (getAdapterPosition() + 1 == itemCount) {
      lp.bottomMargin = setDP.dp60;
      if (isExpanded) {
        if (getAdapterPosition() + 1 == itemCount) {
          params.bottomMargin = setDP.dp60;
          params.topMargin = setDP.dpminus60;
        }
      }
    } else {
      lp.bottomMargin = setDP.dp5;
    }
  }
}
