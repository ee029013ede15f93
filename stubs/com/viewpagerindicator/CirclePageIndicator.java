// Stand-in for CirclePageIndicator of ViewPagerIndicator (com.viewpagerindicator:library, served only as an apklib
// of sources, which this build can't use as a library), written from the project's callers: setViewPager(pager[, initialPosition]).
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots, one per page of the pager's adapter, the current page's dot filled. */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // A pager without an adapter is accepted here and just shows no dots, unlike the library,
        // which throws IllegalStateException.
        if (view.getAdapter() != null) {
            view.getAdapter().registerDataSetObserver(pagesObserver);
        }
        currentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /** As setViewPager(view), then moves the pager (and the filled dot) to initialPosition. */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        view.setCurrentItem(initialPosition);
        currentPage = initialPosition;
        invalidate();
    }

    private int pageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, pageCount() * 4 * radius - 2 * radius));
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        float rowWidth = count * 4 * radius - 2 * radius;
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.GRAY);
            canvas.drawCircle(x + i * 4 * radius, y, radius, paint);
        }
    }

    /**
     * Empty in this stub, so the filled dot jumps only at onPageSelected, unlike the library,
     * which by default slides it along with the scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
