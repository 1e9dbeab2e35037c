/*
 * A segmented selector that inflates a panel and holds ButtonItem children in it. Its Builder,
 * created together with a fresh instance by newBuilder, adds items and attaches to each a listener
 * that unchecks every item and then checks the pressed one, and build checks the item at the
 * remembered index. After building, the checked item can be read back by position, or chosen by
 * image resource or by position among ButtonItem children.
 */
package dk.garterex.garterex.views.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import dk.garterex.garterex.R;

/**
 * A Fully Customizable Check Button
 */
public class DoubleStateCheckableButton extends LinearLayout {

    private LinearLayout mParentPanel;

    // The index that gets checked when the builder builds
    private int mCheckedIndex = -1;

    public DoubleStateCheckableButton(Context context) {
        super(context);
        init(context);
    }

    public DoubleStateCheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DoubleStateCheckableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DoubleStateCheckableButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * @param context The context to pass to the class.
     * @return returns the inner Class - Builder.
     */
    public static Builder newBuilder(Context context) {
        // Like ButtonItem.newBuilder, each call creates a new instance that the Builder configures
        // and build returns.
        DoubleStateCheckableButton doubleStateCheckableButton = new DoubleStateCheckableButton(context);
        return doubleStateCheckableButton.new Builder();
    }



    public class Builder {

        private Builder() {

        }

        public Builder addButton(ButtonItem buttonItem) {
            // v is the item itself, because ButtonItem registers itself as its click handler;
            // unchecking all items first and then checking v leaves only the pressed item checked
            // after each click.
            buttonItem.addOnClickListener((v, imageRes, pressedIndex, text) -> {
                for (int i = 0; i < mParentPanel.getChildCount(); i++) {
                    if (mParentPanel.getChildAt(i) instanceof ButtonItem) {
                        ((ButtonItem) mParentPanel.getChildAt(i)).setChecked(false);
                    }
                }
                ((ButtonItem) v).setChecked(true);
            });
            mParentPanel.addView(buttonItem);
            return this;
        }

        public Builder setCheckedByIndex(int index) {
            // Uncheck every button before remembering the new index
            for (int i = 0; i < mParentPanel.getChildCount(); i++) {
                if (mParentPanel.getChildAt(i) instanceof ButtonItem) {
                    ((ButtonItem) mParentPanel.getChildAt(i)).setChecked(false);
                }
            }
            // Used only by build; the index counts all panel children, and -1 or an out-of-range
            // index makes build check nothing.
            mCheckedIndex = index;
            return this;
        }

        public Builder setDivider(final int dividerRes) {
            Drawable drawable = getResources().getDrawable(dividerRes);
            // Dividers are drawn between children only, not before the first or after the last.
            mParentPanel.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            mParentPanel.setDividerDrawable(drawable);
            return this;
        }

        public DoubleStateCheckableButton build() {
            if (mParentPanel.getChildCount() != 0) {
                // getChildAt returns null outside the valid range, which fails the instanceof
                // test, so nothing gets checked in that case.
                View checkedChild = mParentPanel.getChildAt(mCheckedIndex);
                if (checkedChild instanceof ButtonItem) {
                    ((ButtonItem) checkedChild).setChecked(true);
                }
            }
            return DoubleStateCheckableButton.this;
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // mParentPanel has to be found here before any Builder call uses it, which every
        // constructor ensures by calling init.
        View view = inflater.inflate(R.layout.view_double_checkable_button, this, true);
        mParentPanel = view.findViewById(R.id.parentPanel);
    }

    public boolean isChecked() {
        // True only when the panel holds exactly two children and the second is checked; with
        // three items it is always false.
        return isCheckable() && getCheckedIndex() == 1;
    }

    private boolean isCheckable() {
        return mParentPanel.getChildCount() == 2;
    }

    /**
     * It will return index of a child that is checked
     *
     * @return -1 if none is checked and index of checked child
     */
    public int getCheckedIndex() {
        int checkedIndex = -1;
        for (int i = 0; i < mParentPanel.getChildCount(); i++) {
            View childAt = mParentPanel.getChildAt(i);

            if (childAt instanceof ButtonItem && ((ButtonItem) childAt).isChecked()) {
                // This equals i, and the first checked child wins, so if several are checked the
                // lowest index is returned.
                checkedIndex = mParentPanel.indexOfChild(childAt);
                break;
            }
        }

        return checkedIndex;
    }

    // Checks the button whose image resource equals the given one and unchecks the rest
    public void chooseByImageRes(Integer imageRes) {
        for (int i = 0; i < mParentPanel.getChildCount(); i++) {
            View childAt = mParentPanel.getChildAt(i);

            // Items whose resource matches are all checked, so several items sharing one resource
            // end up checked together.
            if (childAt instanceof ButtonItem) {
                ((ButtonItem) childAt).setChecked(((ButtonItem) childAt).getImageRes() == imageRes);
            }
        }
    }

    // Checks the button at the given position among the ButtonItem children and unchecks the rest
    public void chooseById(Integer value) {
        int index = -1;
        for (int i = 0; i < mParentPanel.getChildCount(); i++) {
            View childAt = mParentPanel.getChildAt(i);

            if (childAt instanceof ButtonItem) {
                // Only ButtonItem children advance the count; with children ButtonItem, another
                // view, ButtonItem, a value of 1 checks the third child, and a value with no match
                // unchecks all.
                index++;

                boolean result = index == value;

                ((ButtonItem) childAt).setChecked(result);
            }
        }
    }


}
