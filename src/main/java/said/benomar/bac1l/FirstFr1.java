/*
 * Menu screen with five buttons that open MainActivity and a back label. The buttons get
 * FirstFr1ClickListener modes 0 to 4 and the back label mode 5. Views come from findCachedView,
 * which stores each found view in viewCache by id so that later lookups skip findViewById.
 */
package said.benomar.bac1l;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import internal.app.common.ResourceIds;

import java.util.HashMap;

public final class FirstFr1 extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_first_fr1);
        Button _1_btn = (Button) this.findCachedView(ResourceIds._1_btn);
        _1_btn.setOnClickListener(new FirstFr1ClickListener(0, this));
        Button _2_btn = (Button) this.findCachedView(ResourceIds._2_btn);
        _2_btn.setOnClickListener(new FirstFr1ClickListener(1, this));
        Button _3_btn = (Button) this.findCachedView(ResourceIds._3_btn);
        _3_btn.setOnClickListener(new FirstFr1ClickListener(2, this));
        Button _4_btn = (Button) this.findCachedView(ResourceIds._4_btn);
        _4_btn.setOnClickListener(new FirstFr1ClickListener(3, this));
        Button _5_btn = (Button) this.findCachedView(ResourceIds._5_btn);
        _5_btn.setOnClickListener(new FirstFr1ClickListener(4, this));
        // Mode 5 matters only because it is not 0 to 4, which is what sends it to the back action.
        TextView back = (TextView) this.findCachedView(ResourceIds.back);
        back.setOnClickListener(new FirstFr1ClickListener(5, this));
    }

    /**
     * The map is created on first use; an id whose view is missing is stored as null and searched
     * again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
