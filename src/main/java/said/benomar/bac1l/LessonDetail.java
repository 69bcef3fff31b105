/*
 * Shows one lesson passed in the "lesson" extra. Its title is split into two header texts, and its
 * HTML page is loaded from the app assets into a WebView with zoom controls. The screen stays on
 * from creation until onDestroy clears the flag, and the back text returns to the previous screen.
 */
package said.benomar.bac1l;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import app.content.lessons.Lesson;
import internal.app.common.ResourceIds;

import java.util.HashMap;
import java.util.List;

public final class LessonDetail extends AppCompatActivity {
	public Lesson lesson;
	public HashMap viewCache;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lesson_detail);
		// keep the screen on while the lesson is shown
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.lesson = this.getIntent().getParcelableExtra("lesson");
		this.getIntent().getIntExtra("noteIndex", -1);
		this.getIntent().getIntExtra("br", 0);

		// the title holds "detail-general"
		List<String> subT = StringsKt.split(this.lesson.title, new String[]{"-"}, false, 0);
		TextView titleView = (TextView) this.findCachedView(ResourceIds.title_general);
		titleView.setText(subT.get(1));
		titleView = (TextView) this.findCachedView(ResourceIds.title_detail);
		titleView.setText(subT.get(0));
		WebView webView = (WebView) this.findCachedView(ResourceIds.web_view);
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		StringBuilder string = new StringBuilder();
		string.append("file:///android_asset/");

		string.append(this.lesson.fileName);
		string.append(".html");
		webView.loadUrl(string.toString());
		((TextView) this.findCachedView(ResourceIds.back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				{
					onBackPressed();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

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
