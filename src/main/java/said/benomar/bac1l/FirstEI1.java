/*
 * Menu screen with two buttons that open MainActivity and a back label, wired to
 * FirstEI1ClickListener with modes 0, 1 and 2. Views are found through findCachedView, which keeps
 * each found view in viewCache so that repeated lookups skip findViewById.
 */
package said.benomar.bac1l;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import internal.app.common.ResourceIds;

import java.util.HashMap;

public final class FirstEI1 extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_first_e_i1);
        Button cours_btn = (Button) this.findCachedView(ResourceIds.cours_btn);
        cours_btn.setOnClickListener(new FirstEI1ClickListener(0, this));
        Button examin_btn = (Button) this.findCachedView(ResourceIds.examin_btn);
        examin_btn.setOnClickListener(new FirstEI1ClickListener(1, this));
        TextView back = (TextView) this.findCachedView(ResourceIds.back);
        back.setOnClickListener(new FirstEI1ClickListener(2, this));
    }

    /**
     * A view that is not found is stored as null and searched again next time, since null reads as
     * a miss.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
