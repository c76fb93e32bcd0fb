/*
 * View binding for a home layout: a NestedScrollView root that holds a content LinearLayout, three
 * text views, three RelativeLayout rows and three RecyclerViews, all passed in already found.
 */
package app.main.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {

    // region Fields

    public final LinearLayout contentLayout;
    public final TextView countView, titleView, labelView;
    public final RelativeLayout firstRow, secondRow, thirdRow;
    public final RecyclerView firstList, secondList, thirdList;
    public final NestedScrollView rootView;

    // endregion

    public HomeBinding(NestedScrollView root,
               LinearLayout info,
               TextView count,
               TextView title,
               TextView label,
               TextView label2,
               TextView label3,
               RelativeLayout zero,
               RelativeLayout one,
               RelativeLayout two,
               RelativeLayout three,
               RelativeLayout four,
               RecyclerView first,
               RecyclerView second,
               RecyclerView third,
               RecyclerView fourth,
               RecyclerView fifth,
               NestedScrollView parent
               ) {

        // Arguments map to fields by position. info becomes contentLayout; count, title and label
        // become the three text views; zero, one and two become firstRow, secondRow and thirdRow;
        // first, second and third become the three lists.
        rootView = root;
        contentLayout = info;
        countView = count;
        titleView = title;
        labelView = label;
        firstRow = zero;
        secondRow = one;
        thirdRow = two;
        firstList = first;
        secondList = second;
        thirdList = third;
    }

    @Override
    public View getRoot() {
        // Returns the scroll view that was passed as root.
        return rootView;
    }
}
