/*
 * Derives grid item width, a height ratio and spacing from screen width.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import app.common.util.AppUtils;

public class GridSizePresenter extends BasePresenter<GridSizePresenter.GridSizeView> {

    public interface GridSizeView extends PresenterView {
        void setGridSize(int w, float h, int s);
    }

    public GridSizePresenter(Context context) {
        super(context);
    }

    public void updateGridLayout() {
        // context must be an Activity or this cast fails. For a 1080 width: item 864, space
        // (1080-864)/4 = 54, hSpace 1080-108 = 972, ratio 864/972 ≈ 0.889.
        int sWScreen = AppUtils.getScreenSize((Activity) context)[0];
        int wItem = (int) (0.8F * sWScreen);

        int wSpace = (sWScreen - wItem) / 4;
        float hSpace = sWScreen - wSpace * 2f;
        float hFiltered = wItem / hSpace;
        getView().setGridSize(wItem, hFiltered, wSpace);
    }
}
