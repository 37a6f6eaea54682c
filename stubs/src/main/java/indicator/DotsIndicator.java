// Stand-in for the page indicator the tracking map's participant pager uses (its library was not
// identified and no registry here serves it): a plain view that draws one dot per page of the
// attached ViewPager2, the selected page's dot in the selected colour. Drawing is the com.rd
// PageIndicatorView stand-in's; only setSelectedDotColor and attachToViewPager2 are added.
package indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public class DotsIndicator extends PageIndicatorView {

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedDotColor(int color) {
        setSelectedColor(color);
    }

    /** Shows one dot per page of the pager's adapter and follows the pager's selected page. */
    public void attachToViewPager2(final ViewPager2 pager) {
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    update(pager);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    update(pager);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    update(pager);
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
        update(pager);
    }

    private void update(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        setCount(adapter == null ? 0 : adapter.getItemCount());
        setSelection(pager.getCurrentItem());
    }
}
