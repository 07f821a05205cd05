/*
 * An input strip for one effect. setEffectDetail reads the effect's text, picture and ratio inputs
 * and shows up to seven text fields. It then has populateItemViews append one ratio view per ratio
 * input, followed by one image view per picture input, to the root layout. Sample and recent image
 * clicks arrive as EventBus events and fill the first empty picture slot, and crop results come
 * back through onActivityResult. submitEffect copies typed text and chosen items back into the
 * shared effectDetail, validates every input and starts the upload activity. The widget is
 * registered on the bus only while attached to a window, so events posted while it is detached
 * never reach it.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.text.metal.effect.R;
import com.yalantis.ucrop.UCrop;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.TextInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.event.GenerateImageEvent;
import editor.free.ephoto.vn.ephoto.ui.model.event.NotificationWhenRecentImageClicked;
import editor.free.ephoto.vn.ephoto.ui.model.event.NotificationWhenSampleImageClicked;
import editor.free.ephoto.vn.ephoto.ui.model.event.PickPictureEvent;
import editor.free.ephoto.vn.mvp.app.base.widget.BaseFrameLayout;
import editor.free.ephoto.vn.mvp.view.activity.MVPImageUploadActivity;

import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.common.util.Logger2;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImageHorizontalListWidget extends BaseFrameLayout{

    /**
     * Holds the ratio and image item views; it is hidden when the effect has neither picture nor
     * ratio inputs.
     */
    public LinearLayout mLayoutRoot;

    /**
     * Seven fixed text fields: the k-th field shows the k-th text input of the effect, and a field
     * with no matching input is hidden.
     */
    public EditText mEditText1;
    public EditText mEditText2;
    public EditText mEditText3;
    public EditText mEditText4;
    public EditText mEditText5;
    public EditText mEditText6;
    public EditText mEditText7;

    /**
     * setEffectDetail leaves at most one of these two buttons visible; both post the same
     * GenerateImageEvent.
     */
    public View btnCreatePhoto;
    public View btnCreateText;

    /**
     * Picture inputs in display order; index i here matches the image view tagged i plus the
     * number of ratio inputs.
     */
    public ArrayList<PictureItem> pictureInputs;
    /**
     * Ratio item views in the same order as ratioInputs; submitEffect reads the chosen items back
     * from these views.
     */
    public ArrayList<EffectDetailInputRatioItemView> ratioInputViews;
    public ArrayList<RatioInputItem> ratioInputs;
    /**
     * Image views in picture order; each one's number is its shifted index, which PickPictureEvent
     * is compared against.
     */
    public ArrayList<ImageItemView> imageViews;
    public ArrayList<TextInputItem> textInputs;

    /**
     * Set by the first non-null setEffectDetail call only, and changed in place by submitEffect
     * before upload.
     */
    public EffectDetail effectDetail;

    /**
     * Tag for every debug line this widget logs.
     */
    public final String logTag = ImageHorizontalListWidget.class.getSimpleName();

    /**
     * The default bus is kept in a field so attach and detach register and unregister on the same
     * instance.
     */
    public EventBus eventBus;

    /**
     * Each constructor fetches the bus before initViews, so the field is ready before the view can
     * be attached.
     */
    public ImageHorizontalListWidget(Context context) {
        super(context);
        eventBus = EventBus.getDefault();
        initViews();
    }

    public ImageHorizontalListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        eventBus = EventBus.getDefault();
        initViews();
    }

    public ImageHorizontalListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eventBus = EventBus.getDefault();
        initViews();
    }

    /**
     * The view fields are null until ButterKnife.bind runs, so binding must follow inflation and
     * come before the click listeners that use them.
     */
    private void initViews(){
        inflate(getContext(), R.layout.image_horizontal_list, this);
        ButterKnife.bind(this);

        // These start empty so onEvent and onActivityResult can iterate safely before any effect
        // is set.
        imageViews = new ArrayList<>();
        ratioInputViews = new ArrayList<>();

        btnCreatePhoto.setOnClickListener(v->{
            EventBus.getDefault().post(new GenerateImageEvent());
        });
        btnCreateText.setOnClickListener(v->{
            EventBus.getDefault().post(new GenerateImageEvent());
        });
    }


    /**
     * The switch maps the field's view id to an index used only in log output. Losing focus asks
     * hideKeyboardIfUnfocused to check, after focus has settled, whether another field took it.
     */
    private void setListenerFocusForEditText(EditText editText){
        editText.setOnFocusChangeListener((v, hasFocus) ->  {
            String indexEdit = "0";
            switch (v.getId()){
                case R.id.editText1:
                    indexEdit = "1";
                    break;
                case R.id.editText2:
                    indexEdit = "2";
                    break;
                case R.id.editText3:
                    indexEdit = "3";
                    break;
                case R.id.editText4:
                    indexEdit = "4";
                    break;
                case R.id.editText5:
                    indexEdit = "5";
                    break;
                case R.id.editText6:
                    indexEdit = "6";
                    break;
                case R.id.editText7:
                    indexEdit = "7";
                    break;
                default:
                    break;
            }
            Logger2.logDebug(logTag, "focus change edit" + indexEdit);
            if (!hasFocus) {
                Logger2.logDebug(logTag, "lose focus edit" + indexEdit);
                hideKeyboardIfUnfocused();
            } else {
                Logger2.logDebug(logTag, "gain focus edit" + indexEdit);
            }
        });
    }


    /**
     * Calls after an effect is set are ignored, so item views are never added twice. Text slot k
     * gets textInputs[k-1]; an index past the array end throws, and the catch binds null, which
     * hides the field. For example, with two text inputs fields 1 and 2 are bound and fields 3 to
     * 7 are hidden.
     */
    public void setEffectDetail(EffectDetail effectDetail) {
        if (effectDetail == null)
            return;
        if (this.effectDetail != null)
            return;

        // Assigned before populateItemViews, which reads effectDetail.getId() for each ratio item.
        this.effectDetail = effectDetail;

        PictureItem[] pictureInputs = effectDetail.getEffect_info().getPicture_input();
        TextInputItem[] textInputs = effectDetail.getEffect_info().getText_input();
        RatioInputItem[] ratioInputs = effectDetail.getEffect_info().getRatio_input();

        // Missing arrays become empty ones, so the lists, the try blocks and the button choice
        // below all work with zero inputs.
        if (textInputs == null)
            textInputs = new TextInputItem[0];
        ArrayList<TextInputItem> textInputItemsList = new ArrayList<>(Arrays.asList(textInputs));
        this.textInputs = textInputItemsList;

        if (pictureInputs == null)
            pictureInputs = new PictureItem[0];
        ArrayList<PictureItem> pictureInputsList = new ArrayList<>(Arrays.asList(pictureInputs));

        if (ratioInputs == null)
            ratioInputs = new RatioInputItem[0];
        ArrayList<RatioInputItem> ratioInputsList = new ArrayList<>(Arrays.asList(ratioInputs));

        populateItemViews(pictureInputsList, ratioInputsList);

        try {
            bindEditText1(	textInputs[0]);
        } catch (Exception e){
            bindEditText1(null);
        }
        try {
            bindEditText2(	textInputs[1]);
        } catch (Exception e){
            bindEditText2(null);
        }
        try {
            bindEditText3(	textInputs[2]);
        } catch (Exception e){
            bindEditText3(null);
        }
        try {
            bindEditText4(	textInputs[3]);
        } catch (Exception e){
            bindEditText4(null);
        }
        try {
            bindEditText5(	textInputs[4]);
        } catch (Exception e){
            bindEditText5(null);
        }
        try {
            bindEditText6(	textInputs[5]);
        } catch (Exception e){
            bindEditText6(null);
        }
        try {
            bindEditText7(	textInputs[6]);
        } catch (Exception e){
            bindEditText7(null);
        }

        // This runs after the bind calls, so it overrides the hiding of btnCreateText done by
        // bindEditText1. With pictures present the photo button shows; with only text inputs the
        // text button shows; with neither, both stay hidden.
        if(pictureInputsList.size() > 0){
            btnCreatePhoto.setVisibility(VISIBLE);
            btnCreateText.setVisibility(GONE);
        }else {
            if(textInputs.length > 0) {
                btnCreatePhoto.setVisibility(GONE);
                btnCreateText.setVisibility(VISIBLE);
            }else{
                btnCreatePhoto.setVisibility(GONE);
                btnCreateText.setVisibility(GONE);
            }
        }
    }

    /**
     * A null item hides the field and also the text button. A required input gets "(*)" appended
     * to its default text as the hint. The other six bind methods follow the same steps without
     * touching the button.
     */
    public final void bindEditText1(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText1.setVisibility(View.GONE);
            btnCreateText.setVisibility(GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText1.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText1.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText1);

        setListenerFocusForEditText(this.mEditText1);
    }

    /**
     * Same steps as bindEditText1 for the second field, but a null item hides only the field.
     */
    public final void bindEditText2(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText2.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText2.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText2.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText2);
        setListenerFocusForEditText(this.mEditText2);
    }

    /**
     * Same steps for the third field.
     */
    public final void bindEditText3(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText3.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText3.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText3.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText3);

        setListenerFocusForEditText(this.mEditText3);
    }

    /**
     * Same steps for the fourth field.
     */
    public final void bindEditText4(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText4.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText4.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText4.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText4);

        setListenerFocusForEditText(this.mEditText4);
    }

    /**
     * Same steps for the fifth field.
     */
    public final void bindEditText5(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText5.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText5.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText5.setHint(textInputItem.getDefault_text());
        applyInputType(textInputItem, mEditText5);

        setListenerFocusForEditText(this.mEditText5);
    }

    /**
     * Same steps for the sixth field.
     */
    public final void bindEditText6(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText6.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText6.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText6.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText6);

        setListenerFocusForEditText(this.mEditText6);
    }

    /**
     * Same steps for the seventh field.
     */
    public final void bindEditText7(TextInputItem textInputItem){

        if (textInputItem == null){
            mEditText7.setVisibility(View.GONE);
            return;
        }

        if (textInputItem.isRequire()){
            mEditText7.setHint(textInputItem.getDefault_text() + "(*)");
        }else
            mEditText7.setHint(textInputItem.getDefault_text());

        applyInputType(textInputItem, mEditText7);

        setListenerFocusForEditText(this.mEditText7);
    }


    /**
     * An input_type of TEXT_INPUT gives a single-line field whose keyboard action is Done. Any
     * other value gives a field of 4 lines that can grow to 10.
     */
    public final void applyInputType(TextInputItem textInputItem, EditText editText){

        // a TEXT_INPUT is a single line field
        if (textInputItem.getInput_type() == TextInputItem.TEXT_INPUT){
            editText.setLines(1);
            editText.setMaxLines(1);
            editText.setSingleLine(true);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        } else {
            editText.setLines(4);
            editText.setMaxLines(10);
        }
    }

    /**
     * Only forwards to the base class; the bus is released in onDetachedFromWindow instead.
     */
    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * Null lists are treated as empty. Views are appended to mLayoutRoot without removing earlier
     * ones, so this is meant to run once per widget. For example, with 2 ratio inputs and 3
     * pictures, the ratio views get tags 0 and 1 and the image views get tags 2, 3 and 4.
     */
    public void populateItemViews(ArrayList<PictureItem> pictureItems, ArrayList<RatioInputItem> ratioInputItems) {
        if (pictureItems == null)
            pictureItems = new ArrayList<>();

        if (ratioInputItems == null)
            ratioInputItems = new ArrayList<>();

        if (pictureItems.size() <= 0  && ratioInputItems.size() <= 0)
            mLayoutRoot.setVisibility(GONE);
        else mLayoutRoot.setVisibility(VISIBLE);

        this.ratioInputs = ratioInputItems;
        int ratioCount = ratioInputItems.size();

        for (int i = 0; i < ratioInputs.size(); i++) {
            RatioInputItem item = ratioInputs.get(i);
            EffectDetailInputRatioItemView ratioItemView = new EffectDetailInputRatioItemView(getContext());
            // right margin as spacing between items
            LinearLayout.LayoutParams itemParam =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParam.setMargins(0, 0, AppUtils.dpToPx(getContext(), 4.0), 0);
            ratioItemView.setTag(i);
            ratioItemView.setItemNumber(i);

            // Each ratio item records its position as a string and the effect id; effectDetail
            // must already be set, or this line throws.
            item.setRatioPos(String.valueOf(i));
            item.setEffectId(effectDetail.getId());
            ratioItemView.bindItem(item);

            ratioItemView.setLayoutParams(itemParam);
            mLayoutRoot.addView(ratioItemView);
            ratioInputViews.add(ratioItemView);
        }

        this.pictureInputs = pictureItems;
        int pictureCount = pictureItems.size();

        for (int j = 0; j < pictureCount; j++) {
            ImageItemView itemView = new ImageItemView(getContext());
            // right margin as spacing between items
            LinearLayout.LayoutParams itemParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.setMargins(0, 0, AppUtils.dpToPx(getContext(), 4.0), 0);

            // picture views are numbered after the ratio views
            int realIndex = j + ratioCount;
            itemView.setTag(realIndex);
            itemView.setNumber(realIndex);
            itemView.setPictureItem(pictureItems.get(j));
            itemView.setLayoutParams(itemParams);
            mLayoutRoot.addView(itemView);
            imageViews.add(itemView);
        }
    }


    /**
     * Deactivates every image view whose number differs from the picked one; the picked view's own
     * state is left unchanged here.
     */
    @Subscribe
    public  void onEvent(PickPictureEvent event){
        int position = event.getNumber();
        int totalCount = imageViews.size();

        for (int i = 0; i < totalCount; i++) {
            // Views are matched by their number field, which is the shifted index set in
            // populateItemViews.
            if (imageViews.get(i).number != position) {
                imageViews.get(i).setActive(false);
            }
        }
    }

    /**
     * Sample and recent clicks both send a non-null url to fillFirstEmptyPicture; a null url is
     * ignored.
     */
    @Subscribe
    public  void onEventForSample(NotificationWhenSampleImageClicked event){
        String imageUrl = event.getImageUrl();
        if (imageUrl == null)
            return;
        fillFirstEmptyPicture(imageUrl);
    }

    @Subscribe
    public  void onEvent(NotificationWhenRecentImageClicked event){
        String imageUrl = event.getImageUrl();
        if (imageUrl == null)
            return;
        fillFirstEmptyPicture(imageUrl);
    }


    /**
     * Walks the pictures in order and applies the url to the first one whose uri is null and whose
     * view is found by tag i plus the ratio count. If no break happens, i ends equal to the count
     * and a toast says enough images are set; with zero pictures that toast shows at once. With no
     * effect set, pictureInputs is null and the method returns silently.
     */
    public void fillFirstEmptyPicture(String imageUrl){
        if (pictureInputs == null)
            return;
        int totalImages = pictureInputs.size();
        int i = 0;
        for (i = 0; i < totalImages; i++) {
            PictureItem item = pictureInputs.get(i);
            if (item.getImageUri() == null) {
                Logger2.logDebug(logTag, "item " + i + " imageUri null");
                ImageItemView imageItemView = (ImageItemView) mLayoutRoot.findViewWithTag(i + ratioInputs.size());
                if (imageItemView != null) {
                    imageItemView.applyImage(imageUrl);
                    break;
                }
            } else {
                Logger2.logDebug(logTag, "item " + i + " imageUri not null : "+ item.getImageUri().toString());
            }
        }
        if (i == totalImages) {
            Toast.makeText(getContext(), getResources().getString(R.string.notify_enough_image), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * With exactly one picture and no text or ratio inputs, the crop output is uploaded straight
     * away. Otherwise every active image view gets the result to handle itself. For example, one
     * picture plus one text field takes the second path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int totalCount = imageViews.size();
        int totalRatioCount = ratioInputs.size();
        // textInputs is null when no effect was set; an empty list gives a text count of zero.
        if (textInputs == null)
            textInputs = new ArrayList<>();
        int totalTextCount = textInputs.size();
        // a single picture and no other input: upload the cropped image directly
        if (totalCount == 1 && totalTextCount == 0 && totalRatioCount == 0) {
            Uri resultUri = UCrop.getOutput(data);
            uploadCroppedImage(resultUri);
        } else {
            for (int i = 0; i < totalCount; i++) {
                if (imageViews.get(i).isActive()) {
                    imageViews.get(i).handleCropResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Builds a new EffectDetail that copies the id, code and descriptive info but carries a single
     * PictureItem with the cropped uri. Width and face detection come from the effect's first
     * picture input, so at least one picture input must exist.
     */
    public final void uploadCroppedImage(Uri resultUri) {

        //create a new EffectDetail for upload
        EffectDetail detail = new EffectDetail();
        detail.setId(effectDetail.getId());
        detail.setCode(effectDetail.getCode());

        EffectInfo info = new EffectInfo();
        info.setDescription(effectDetail.getEffect_info().getDescription());
        info.setImage(effectDetail.getEffect_info().getImage());
        info.setName(effectDetail.getEffect_info().getName());
        info.setCategoryItem(effectDetail.getEffect_info().getCategoryItem());
        info.setEffect_classify(effectDetail.getEffect_info().getEffect_classify());
        info.set_gif(effectDetail.getEffect_info().isIs_gif());
        info.set_video(effectDetail.getEffect_info().isIs_video());

        PictureItem item = new PictureItem();
        item.setImageUri(resultUri);
        item.setWidthInt(effectDetail.getEffect_info().getPicture_input()[0].getWidthInt());
        item.setFace_detect(effectDetail.getEffect_info().getPicture_input()[0].isFace_detect());
        PictureItem[] arrItem = new PictureItem[]{item};
        info.setPicture_input(arrItem);
        detail.setEffect_info(info);

        MVPImageUploadActivity.start(getContext(), detail);
    }


    /**
     * Checks the fields in order and stops at the first focused one; null fields are skipped.
     */
    public final boolean isAnyEditTextFocused(){
        boolean result = false;
        if (mEditText1 != null && mEditText1.isFocused()) {
            Logger2.logDebug(logTag, "edit1 focus");
            result = true;
        } else if (mEditText2 != null && mEditText2.isFocused()) {
            Logger2.logDebug(logTag, "edit2 focus");
            result = true;
        } else if (mEditText3 != null && mEditText3.isFocused()) {
            Logger2.logDebug(logTag, "edit3 focus");
            result = true;
        } else if (mEditText4 != null && mEditText4.isFocused()) {
            Logger2.logDebug(logTag, "edit4 focus");
            result = true;
        } else if (mEditText5 != null && mEditText5.isFocused()) {
            Logger2.logDebug(logTag, "edit5 focus");
            result = true;
        } else if (mEditText6 != null && mEditText6.isFocused()) {
            Logger2.logDebug(logTag, "edit6 focus");
            result = true;
        } else if (mEditText7 != null && mEditText7.isFocused()) {
            Logger2.logDebug(logTag, "edit7 focus");
            result = true;
        }
        return result;
    }

    /**
     * The check is posted so it runs after the focus change completes. When focus moves straight
     * to another field, that field is then found focused and the keyboard stays open. The context
     * must be an Activity, or the cast throws.
     */
    public final void hideKeyboardIfUnfocused(){
        Logger2.logDebug(logTag, "checkStatusKeyboard");
        post(() -> {
            Logger2.logDebug(logTag, "checkStatusKeyboard inside post");
            if (!isAnyEditTextFocused()){
                Logger2.logDebug(logTag, "hideKeyboard");
                AppUtils.hideCurrentKeyboard((Activity)getContext());
            }
        });
    }

    /**
     * Requires setEffectDetail to have run first, since effectDetail and pictureInputs are
     * dereferenced here.
     */
    public void submitEffect(){

        TextInputItem[] textInputs = effectDetail.getEffect_info().getText_input();
        ArrayList<TextInputItem> textInputItems = new ArrayList<>();

        // The k-th field's text goes into the k-th text input. Only seven fields exist, so text
        // inputs beyond the seventh are left out of the array written back.
        if (textInputs != null && textInputs.length >= 1){
            TextInputItem item;
            int avaibleTextInputCount = textInputs.length;

            if (avaibleTextInputCount >= 1){
                item = textInputs[0];
                item.setValue(mEditText1.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 2){
                item = textInputs[1];
                item.setValue(mEditText2.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 3){
                item = textInputs[2];
                item.setValue(mEditText3.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 4){
                item = textInputs[3];
                item.setValue(mEditText4.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 5){
                item = textInputs[4];
                item.setValue(mEditText5.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 6){
                item = textInputs[5];
                item.setValue(mEditText6.getText().toString());
                textInputItems.add(item);
            }
            if (avaibleTextInputCount >= 7){
                item = textInputs[6];
                item.setValue(mEditText7.getText().toString());
                textInputItems.add(item);
            }
        }
        TextInputItem[] arrayItems = new TextInputItem[textInputItems.size()];
        arrayItems = textInputItems.toArray(arrayItems);
        effectDetail.getEffect_info().setText_input(arrayItems);

        // The picture and ratio arrays are replaced by this widget's lists, and the ratio items
        // are read from their views so the chosen options are included.
        PictureItem[] arrPictureInputs = new PictureItem[pictureInputs.size()];
        arrPictureInputs = pictureInputs.toArray(arrPictureInputs);
        effectDetail.getEffect_info().setPicture_input(arrPictureInputs);

        ArrayList<RatioInputItem> ratioItems = new ArrayList<>();
        for (int i = 0, count = ratioInputViews.size(); i < count; i ++){
            ratioItems.add(ratioInputViews.get(i).getmRatioInputItem());
        }

        RatioInputItem[] ratioInputItems = new RatioInputItem[ratioItems.size()];
        ratioInputItems = ratioItems.toArray(ratioInputItems);
        effectDetail.getEffect_info().setRatio_input(ratioInputItems);

        // The upload starts only if validation passes; on failure, the failing check has already
        // shown its toast.
        if (validateAllInputs())
            MVPImageUploadActivity.start(getContext(), effectDetail);
    }

    /**
     * Fails on a null item, or on a required item whose value is null or empty; each failure shows
     * the text toast.
     */
    public final boolean validateTextInput(TextInputItem inputItem){
        if (inputItem == null){
            showTextToast();
            return false;
        }
        if (inputItem.isRequire()){
            if (inputItem.getValue() == null || inputItem.getValue().equals("")) {
                showTextToast();
                return false;
            }
        }
        return true;
    }

    /**
     * Logs an analytics event and then shows the toast.
     */
    public final void showTextToast(){
        AnalyticsLogger.logCatEffect(getContext(), "show_toast_text");
        Toast.makeText(getContext(), getResources().getString(R.string.please_input_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fails on a null item, or on a required item that has no image uri.
     */
    public final boolean validatePictureInput(PictureItem pictureItem){
        if (pictureItem == null) {
            showPictureToast();
            return false;
        }
        if (pictureItem.isRequire()){
            if (pictureItem.getImageUri() == null) {
                showPictureToast();
                return false;
            }
        }
        return true;
    }

    public final void showPictureToast(){
        AnalyticsLogger.logCatEffect(getContext(), "show_toast_picture");
        Toast.makeText(getContext(), getResources().getString(R.string.please_input_image), Toast.LENGTH_SHORT).show();
    }

    /**
     * A ratio input is valid only once an option has been chosen; no required flag is checked.
     */
    public final boolean validateRatioInput(RatioInputItem ratioInputItem){
        if (ratioInputItem == null){
            showRatioToast();
            return false;
        }
        if (ratioInputItem.getInputOptionItemChosen() == null){
            showRatioToast();
            return false;
        }
        return true;
    }

    public final void showRatioToast(){
        AnalyticsLogger.logCatEffect(getContext(), "show_toast_picture");
        Toast.makeText(getContext(), getResources().getString(R.string.please_input_ratio_option), Toast.LENGTH_SHORT).show();
    }



    /**
     * Checks pictures, then text, then ratios, and stops at the first failure, so at most one
     * toast is shown.
     */
    public final boolean validateAllInputs(){

        PictureItem[] validPIctureInputs= effectDetail.getEffect_info().getPicture_input();
        if (validPIctureInputs != null) {
            for (PictureItem pictureItem : validPIctureInputs) {
                if (!validatePictureInput(pictureItem)) return false;
            }
        }

        TextInputItem[] validTextInputs = effectDetail.getEffect_info().getText_input();
        if (validPIctureInputs != null) {
            for (TextInputItem textInputItem : validTextInputs) {
                if (!validateTextInput(textInputItem)) return false;
            }
        }

        RatioInputItem[] validRatioInputItems = effectDetail.getEffect_info().getRatio_input();
        if (validRatioInputItems != null) {
            for (int i = 0; i < validRatioInputItems.length; i++) {
                if (!validateRatioInput(validRatioInputItems[i])) return false;
            }
        }

        return true;
    }

    /**
     * The isRegistered guard keeps repeated attaches from registering the widget twice.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
