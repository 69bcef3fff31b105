/*
 * Shows one subject's list of lessons, chosen by the "br" intent extra, with a native ad in a
 * frame and a second ad held in mInterAd that may appear after a lesson tap. onCreate hides the ad
 * frame, starts both ad loads, fills lessons from fixed titles paired with slices of
 * App.lessonContents(), and hands that list to LessonAdapter on the recycler. A tap reaches
 * onClick, which reads the row position from the view tag and opens LessonDetail with the lesson,
 * its index and subjectCode. It then calls mInterAd.e() only when mInterAd.a() is true and
 * adIntervalMillis has passed since App.lastAdShownAt. The displayed native ad is kept in u0.a_4:
 * populateAdView replaces it and onDestroy releases it.
 */
package said.benomar.bac1l

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAdView

import androidx.appcompat.app.AppCompatActivity

import e.b.b.a.a.e_2
import e.b.b.a.a.l
import e.b.b.a.a.s
import e.b.b.a.a.u.j
import e.b.b.a.c.o.n
import e.b.b.a.c.q.c_2
import e.b.b.a.f.a.fb
import e.b.b.a.f.a.g5
import e.b.b.a.f.a.ho2
import e.b.b.a.f.a.il2
import e.b.b.a.f.a.jk2
import e.b.b.a.f.a.l2
import e.b.b.a.f.a.nl2
import e.b.b.a.f.a.w4
import e.b.b.a.f.a.yl2
import e.b.b.a.a.x.b
import e.b.g.u0

import app.content.lessons.Lesson
import app.content.lessons.LessonAdapter
import app.content.lessons.VideoCallback

/**
 * Acts as the click listener itself, so whatever receives this activity as a View.OnClickListener
 * routes taps to onClick below.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    // Minimum delay between two interstitial ads
    val adIntervalMillis: Int = 50000
    lateinit var adapter: LessonAdapter
    /**
     * Filled once in onCreate, and the same list object is given to the adapter. onClick indexes
     * it with the view tag, so it must keep the order the rows were built from.
     */
    lateinit var lessons: MutableList<Lesson>
    /**
     * Assigned in loadInterstitialAd, which onCreate calls before onRestart or onClick can run.
     * Because it is lateinit, reading it before that assignment would throw.
     */
    lateinit var mInterAd : l
    /**
     * Holds the "br" code this screen was opened with. onClick forwards it under the same key, so
     * LessonDetail gets the same code.
     */
    var subjectCode: String=""
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.activity_main)
        // NoOpInitListener is passed as the callback, and its a() ignores the status it receives.
        c.a.a.a.a.Z(this, NoOpInitListener)
        val adFrame = findViewById<FrameLayout>(R.id.ad_frame)
        // The frame stays hidden until the listener built in loadNativeAd has an ad view to put in
        // it. If loading fails, nothing in this class makes it visible.
        adFrame.visibility = View.GONE
        loadNativeAd()
        loadInterstitialAd()
        // This local val shadows the field of the same name. The next line copies it into the
        // field so onClick can forward it later.
        val subjectCode = intent.getStringExtra("br")
        this.subjectCode = subjectCode
        lessons= ArrayList()
        // Lessons are added only when packageName equals this literal. For any other package name
        // the list stays empty, the heading keeps its layout text and the recycler shows no rows.
        if(packageName =="com.example.bac1l"){
            // Each branch sets the heading and adds lessons backed by a contiguous run of
            // App.lessonContents() indices: fr1 0–13, fr2 14–24, fr3 25–32, fr4 33–39, fr5 40–47,
            // ei1 48–67, ei2 68–75, math1 76–91, math2 92–99. Together the runs cover 0 through 99
            // with no gaps, so a new entry needs a matching index there. A code that matches no
            // branch, including a missing extra, leaves the list empty.
            when (subjectCode) {
                "ei1" -> {
                    findViewById<TextView>(R.id.textView).text = "دروس التربية الاسلامية : 1 باك"
                    // The order of these add calls is the row order. In onClick the row position
                    // becomes the noteIndex extra, so reordering lines changes the index
                    // LessonDetail receives for a title.
                    lessons.add(Lesson("الإيمان والغيب - دروس التربية الاسلامية : 1 باك", App.lessonContents()[48]))
                    lessons.add(Lesson("صلح الحديبية وفتح مكة: دروس وعبر - دروس التربية الاسلامية : 1 باك", App.lessonContents()[49]))
                    lessons.add(Lesson("فقه الأسرة: الزواج (الأحكام والمقاصد) - دروس التربية الاسلامية : 1 باك", App.lessonContents()[50]))
                    lessons.add(Lesson("حق الله: الوفاء بالأمانة والمسؤولية - دروس التربية الاسلامية : 1 باك", App.lessonContents()[51]))
                    lessons.add(Lesson("الكفاءة والاستحقاق أساس التكليف - دروس التربية الاسلامية : 1 باك", App.lessonContents()[52]))
                    lessons.add(Lesson("الإيمان والعلم - دروس التربية الاسلامية : 1 باك", App.lessonContents()[53]))
                    lessons.add(Lesson("الرسول صلى الله عليه وسلم مفاوضا ومستشيرا - دروس التربية الاسلامية : 1 باك", App.lessonContents()[54]))
                    lessons.add(Lesson("فقه الأسرة: الطلاق (الأحكام والمقاصد) - دروس التربية الاسلامية : 1 باك", App.lessonContents()[55]))
                    lessons.add(Lesson("حق النفس: الصبر واليقين - دروس التربية الاسلامية : 1 باك", App.lessonContents()[56]))
                    lessons.add(Lesson("العفو والتسامح - دروس التربية الاسلامية : 1 باك", App.lessonContents()[57]))
                    lessons.add(Lesson("الإيمان والفلسفة - دروس التربية الاسلامية : 1 باك", App.lessonContents()[58]))
                    lessons.add(Lesson("نماذج للتأسي: عثمان بن عفان وقوة البذل والحياء - دروس التربية الاسلامية : 1 باك", App.lessonContents()[59]))
                    lessons.add(Lesson("فقه الأسرة: رعاية الأطفال وحقوقهم - دروس التربية الاسلامية : 1 باك", App.lessonContents()[60]))
                    lessons.add(Lesson("حق الغير: العفة والحياء - دروس التربية الاسلامية : 1 باك", App.lessonContents()[61]))
                    lessons.add(Lesson("وقاية المجتمع من تفشي الفواحش - دروس التربية الاسلامية : 1 باك", App.lessonContents()[62]))
                    lessons.add(Lesson("الإيمان وعمارة الأرض - دروس التربية الاسلامية : 1 باك", App.lessonContents()[63]))
                    lessons.add(Lesson("الرسول صلى الله عليه وسلم في بيته - دروس التربية الاسلامية : 1 باك", App.lessonContents()[64]))
                    lessons.add(Lesson("فقه الأسرة: الأسرة نواة المجتمع - دروس التربية الاسلامية : 1 باك", App.lessonContents()[65]))
                    lessons.add(Lesson("حق البيئة: التوسط والاعتدال في استغلال البيئة - دروس التربية الاسلامية : 1 باك", App.lessonContents()[66]))
                    lessons.add(Lesson("السبعة الذين يظلهم الله - دروس التربية الاسلامية : 1 باك", App.lessonContents()[67]))
                }
                "math1" -> {
                    findViewById<TextView>(R.id.textView).text = " دروس الرياضيات : 1 باك آداب"
                    lessons.add(Lesson("مبادئ في المنطق: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[76]))
                    lessons.add(Lesson("مبادئ في المنطق: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[77]))
                    lessons.add(Lesson("الحساب العددي , التناسبية: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[78]))
                    lessons.add(Lesson("الحساب العددي , التناسبية: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[79]))
                    lessons.add(Lesson("المتتاليات العددية: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[80]))
                    lessons.add(Lesson("المتتاليات العددية: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[81]))
                    lessons.add(Lesson("عموميات حول الدوال العددية: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[82]))
                    lessons.add(Lesson("عموميات حول الدوال العددية: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[83]))
                    lessons.add(Lesson("التعداد: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[84]))
                    lessons.add(Lesson("التعداد: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[85]))
                    lessons.add(Lesson("نهاية دالة عددية : ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[86]))
                    lessons.add(Lesson("نهاية دالة عددية : تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[87]))
                    lessons.add(Lesson("الاشتقاق: ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[88]))
                    lessons.add(Lesson("الاشتقاق: تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[89]))
                    lessons.add(Lesson("دراسة الدوال وتمثيلها : ملخص - دروس الرياضيات : 1 باك آداب", App.lessonContents()[90]))
                    lessons.add(Lesson("دراسة الدوال وتمثيلها : تمارين وحلول - دروس الرياضيات : 1 باك آداب", App.lessonContents()[91]))
                }
                "ei2" -> {
                    findViewById<TextView>(R.id.textView).text = "الامتحانات الجهوية"
                    lessons.add(Lesson("طنجة تطوان الحسيمة   2018 - الامتحانات الجهوية", App.lessonContents()[68]))
                    lessons.add(Lesson("الداخلة واد الذهب   2018 - الامتحانات الجهوية", App.lessonContents()[69]))
                    lessons.add(Lesson("الدار البيضاء سطات   2018 - الامتحانات الجهوية", App.lessonContents()[70]))
                    lessons.add(Lesson("درعة تافيلالت   2018 - الامتحانات الجهوية", App.lessonContents()[71]))
                    lessons.add(Lesson("الرباط سلا قنيطرة   2018 - الامتحانات الجهوية", App.lessonContents()[72]))
                    lessons.add(Lesson("كلميم واد نون   2018 - الامتحانات الجهوية", App.lessonContents()[73]))
                    lessons.add(Lesson("بني ملال خنيفرة   2018 - الامتحانات الجهوية", App.lessonContents()[74]))
                    lessons.add(Lesson("مراكش آسفي   2018 - الامتحانات الجهوية", App.lessonContents()[75]))
                }
                "math2" -> {
                    findViewById<TextView>(R.id.textView).text = "الامتحانات الجهوية"
                    lessons.add(Lesson("كلميم واد نون   2018 - الامتحانات الجهوية", App.lessonContents()[92]))
                    lessons.add(Lesson("طنجة تطوان الحسيمة   2018 - الامتحانات الجهوية", App.lessonContents()[93]))
                    lessons.add(Lesson("الداخلة واد الذهب   2018 - الامتحانات الجهوية", App.lessonContents()[94]))
                    lessons.add(Lesson("الرباط سلا قنيطرة   2018 - الامتحانات الجهوية", App.lessonContents()[95]))
                    lessons.add(Lesson("فاس مكناس   2018 - الامتحانات الجهوية", App.lessonContents()[96]))
                    lessons.add(Lesson("درعة تافيلالت   2018 - الامتحانات الجهوية", App.lessonContents()[97]))
                    lessons.add(Lesson("الدار البيضاء سطات   2018 - الامتحانات الجهوية", App.lessonContents()[98]))
                    lessons.add(Lesson("بني ملال خنيفرة   2018 - الامتحانات الجهوية", App.lessonContents()[99]))
                }
                "fr1" -> {
                    findViewById<TextView>(R.id.textView).text = "La Boite à Merveilles (Roman autobiographique)"
                    lessons.add(Lesson("Biographie d'Ahmed Sefrioui - La Boite à Merveilles", App.lessonContents()[0]))
                    lessons.add(Lesson("Fiche de lecture rapide - La Boite à Merveilles", App.lessonContents()[1]))
                    lessons.add(Lesson("Résumé de la boîte à merveilles - La Boite à Merveilles", App.lessonContents()[2]))
                    lessons.add(Lesson("Résumé chapitre par chapitre - La Boite à Merveilles", App.lessonContents()[3]))
                    lessons.add(Lesson("La boite à merveille en arabe - La Boite à Merveilles", App.lessonContents()[4]))
                    lessons.add(Lesson("Schéma des chapitres 1, 2 et 3 - La Boite à Merveilles", App.lessonContents()[5]))
                    lessons.add(Lesson("Schéma des chapitres 4, 5 et 6 - La Boite à Merveilles", App.lessonContents()[6]))
                    lessons.add(Lesson("Schéma des chapitres 7, 8 et 9 - La Boite à Merveilles", App.lessonContents()[7]))
                    lessons.add(Lesson("Schéma des chapitres 10, 11 et 12 - La Boite à Merveilles", App.lessonContents()[8]))
                    lessons.add(Lesson("Analyse de la boîte à merveilles - La Boite à Merveilles", App.lessonContents()[9]))
                    lessons.add(Lesson("Le symbolisme de la boîte à merveilles - La Boite à Merveilles", App.lessonContents()[10]))
                    lessons.add(Lesson("Le vocabulaire du souvenir - La Boite à Merveilles", App.lessonContents()[11]))
                    lessons.add(Lesson("Sujet corrigé 1 - La Boite à Merveilles", App.lessonContents()[12]))
                    lessons.add(Lesson("Sujet corrigé 2 - La Boite à Merveilles", App.lessonContents()[13]))
                }
                "fr2" -> {
                    findViewById<TextView>(R.id.textView).text = "Antigone (Théâtre)"
                    lessons.add(Lesson("Biographie de Jean Anouilh - Antigone (Théâtre)", App.lessonContents()[14]))
                    lessons.add(Lesson("Fiche de lecture - Antigone (Théâtre)", App.lessonContents()[15]))
                    lessons.add(Lesson("Résumés d'Antigone - Antigone (Théâtre)", App.lessonContents()[16]))
                    lessons.add(Lesson("Antigone en arabe - Antigone (Théâtre)", App.lessonContents()[17]))
                    lessons.add(Lesson("Les personnages principaux - Antigone (Théâtre)", App.lessonContents()[18]))
                    lessons.add(Lesson("Lexique du théâtre - Antigone (Théâtre)", App.lessonContents()[19]))
                    lessons.add(Lesson("Explication du vocabulaire - Antigone (Théâtre)", App.lessonContents()[20]))
                    lessons.add(Lesson("Analyse du prologue - Antigone (Théâtre)", App.lessonContents()[21]))
                    lessons.add(Lesson("Sujet corrigé 1 - Antigone (Théâtre)", App.lessonContents()[22]))
                    lessons.add(Lesson("Sujet corrigé 2 - Antigone (Théâtre)", App.lessonContents()[23]))
                    lessons.add(Lesson("Sujet corrigé 3 - Antigone (Théâtre)", App.lessonContents()[24]))
                }
                "fr3" -> {
                    findViewById<TextView>(R.id.textView).text = "Le dernier jour d’un condamné (Roman à thèse)"
                    lessons.add(Lesson("Biographie de Victor Hugo - Le dernier jour d’un condamné", App.lessonContents()[25]))
                    lessons.add(Lesson("Résumé chapitre par chapitre - Le dernier jour d’un condamné", App.lessonContents()[26]))
                    lessons.add(Lesson("Résumé de l'œuvre - Le dernier jour d’un condamné", App.lessonContents()[27]))
                    lessons.add(Lesson("le dernier jour d'un condamné en arabe - Le dernier jour d’un condamné", App.lessonContents()[28]))
                    lessons.add(Lesson("Présentation de l'œuvre - Le dernier jour d’un condamné", App.lessonContents()[29]))
                    lessons.add(Lesson("Les personnages de l'œuvre - Le dernier jour d’un condamné", App.lessonContents()[30]))
                    lessons.add(Lesson("Le genre de l'œuvre - Le dernier jour d’un condamné", App.lessonContents()[31]))
                    lessons.add(Lesson("Sujet corrigé - Le dernier jour d’un condamné", App.lessonContents()[32]))
                }
                "fr4" -> {
                    findViewById<TextView>(R.id.textView).text = "Langues"
                    lessons.add(Lesson("La littérature maghrébine d'expression française - Langues", App.lessonContents()[33]))
                    lessons.add(Lesson("Les figures de style - Langues", App.lessonContents()[34]))
                    lessons.add(Lesson("La focalisation - Langues", App.lessonContents()[35]))
                    lessons.add(Lesson("L'énonciation - Langues", App.lessonContents()[36]))
                    lessons.add(Lesson("Le champ lexical - Langues", App.lessonContents()[37]))
                    lessons.add(Lesson("Les discours rapportés - Langues", App.lessonContents()[38]))
                    lessons.add(Lesson("Les registres littéraires - Langues", App.lessonContents()[39]))
                }
                "fr5" -> {
                    findViewById<TextView>(R.id.textView).text = "Examens régionaux"
                    lessons.add(Lesson("Guelmim Oued Noun 2018 - Examens régionaux", App.lessonContents()[40]))
                    lessons.add(Lesson("Tanger Tétouan Al Hoceïma 2018 - Examens régionaux", App.lessonContents()[41]))
                    lessons.add(Lesson("Dakhla Oued Ed Dahab 2018 - Examens régionaux", App.lessonContents()[42]))
                    lessons.add(Lesson("Fès Meknès 2018 - Examens régionaux", App.lessonContents()[43]))
                    lessons.add(Lesson("Rabat Salé Kénitra 2018 - Examens régionaux", App.lessonContents()[44]))
                    lessons.add(Lesson("Drâa Tafilalet 2018 - Examens régionaux", App.lessonContents()[45]))
                    lessons.add(Lesson("Casablanca Settat 2018 - Examens régionaux", App.lessonContents()[46]))
                    lessons.add(Lesson("Marrakech Safi 2018 - Examens régionaux", App.lessonContents()[47]))
                }
            }
        }
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // The adapter gets the same lessons list and this activity. onClick's lessons[p] therefore
        // looks up the object behind row p, provided the tag it reads holds that position.
        adapter = LessonAdapter(lessons, this@MainActivity)
        recycler.layoutManager = LinearLayoutManager(this@MainActivity)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // The back2 view behaves like the system back action, so this screen closes the same way
        // from either control.
        findViewById<TextView>(R.id.back2).setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * A stateless singleton whose only callback discards its status, so the result of the call in
     * onCreate never affects this screen.
     */
    object NoOpInitListener : e.b.b.a.a.x.c_2 {
        override fun a(status: b) {}
    }
    /**
     * Builds the native ad request step by step on adLoaderBuilder: a success listener, options, a
     * failure listener, then the loader itself. Each step sits in its own try, and a
     * RemoteException there is logged and skipped, so a failing step does not stop the later ones.
     */
    fun loadNativeAd() {
        val adUnitId = getString(R.string.nativeAds)
        n.i(this, "context cannot be null")
        // The result of b(this, false) is cast to yl2 because the later steps call B1, Z2, g2 and
        // M3 on it. The adUnitId read from R.string.nativeAds is passed in here.
        val adLoaderBuilder = il2(nl2.j.b, this, adUnitId, fb()).b(this, false) as yl2
        // This callback inflates a fresh ad_unified view for every ad it receives, fills it
        // through populateAdView, and only then shows the frame.
        val listener = j.a { ad ->
            val adView = this.layoutInflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
            this.populateAdView(ad, adView)
            // Clearing the frame first means a later ad replaces the earlier view instead of
            // stacking beside it.
            findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
            findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
            val frame = findViewById<FrameLayout>(R.id.ad_frame)
            frame.visibility = View.VISIBLE
        }
        try {
            adLoaderBuilder.B1(g5(listener))
        } catch (ex: RemoteException) {
            c_2.a4("Failed to add google native ad listener", ex)
        }
        // The video options are built first because they must be stored in adOptionsBuilder.e
        // before adOptionsBuilder.a() creates adOptions.
        val videoOptionsBuilder = s.a()
        val videoOptions = s(videoOptionsBuilder, null)
        val adOptionsBuilder = e.b.b.a.a.u.c_2.a()
        adOptionsBuilder.e = videoOptions
        val adOptions = adOptionsBuilder.a()
        try {
            adLoaderBuilder.Z2(l2(adOptions))
        } catch (ex: RemoteException) {
            c_2.a4("Failed to specify native ad options", ex)
        }
        val adListener = AdLoadFailureListener()
        try {
            adLoaderBuilder.g2(jk2(adListener))
        } catch (ex: RemoteException) {
            c_2.a4("Failed to set AdListener.", ex)
        }
        // adLoader stays null if M3() throws, and that case is logged with U3 rather than a4.
        var adLoader: e.b.b.a.a.d_2? = null
        try {
            adLoader = e.b.b.a.a.d_2(this, adLoaderBuilder.M3())
        } catch (ex: RemoteException) {
            c_2.U3("Failed to build AdLoader.", ex)
        }
        // The safe call sends the request only when the loader was built. Otherwise no ad loads
        // and the frame stays GONE.
        adLoader?.a(e_2.a().a())
    }


    /**
     * Binds one ad to a freshly inflated view. It first releases the ad stored in u0.a_4 and
     * stores the new one there, so one static slot holds the ad currently on screen. Each optional
     * field is then hidden or filled depending on whether its getter returns null.
     */
    private fun populateAdView(nativeAd: j, adView: UnifiedNativeAdView) {
        // Releases the previously displayed native ad
        val oldAd = u0.a_4
        // On the first ad the slot is null, so nothing is destroyed. A RemoteException from
        // destroy is logged, and the new ad is still stored.
        if (oldAd != null) {
            try {
                (oldAd as w4).a.destroy()
            } catch (ex: RemoteException) {
                c_2.U3("", ex)
            }
        }
        u0.a_4 = nativeAd
        // Every child view is registered with the ad view before any field is filled. The casts
        // below rely on ad_unified giving these ids the matching widget types, such as a RatingBar
        // for ad_stars.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        val headlineView = adView.headlineView as TextView
        val ad = nativeAd as w4
        // A failed call yields null, so the headline TextView is set to empty text rather than
        // aborting the binding.
        val headline = try {
            ad.a.f()
        } catch (ex: RemoteException) {
            c_2.U3("", ex)
            null
        }
        headlineView.text = headline
        val mediaView = adView.mediaView
        // I0() is called twice, once for the null check and once for the wrap. A null result, or
        // an exception, passes null to setMediaContent.
        val mediaContent = try {
            if (ad.a.I0() != null) ho2(ad.a.I0()) else null
        } catch (ex: RemoteException) {
            c_2.U3("", ex)
            null
        }
        mediaView.setMediaContent(mediaContent)
        // Missing text fields use INVISIBLE, which keeps their space in the layout. The icon below
        // uses GONE and gives its space up.
        if (nativeAd.b() == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.b()
        }
        if (nativeAd.c() == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.c()
        }
        // The icon comes from the field ad.c and its b_3 drawable rather than from a getter on
        // nativeAd. Only a null ad.c hides it.
        if (ad.c == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(ad.c.b_3)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.d() == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.d()
        }
        if (nativeAd.f() == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.f()
        }
        // A non-null e() is converted with toFloat() for the RatingBar. The !! is reached only
        // after the null check above.
        if (nativeAd.e() == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.e()!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.a() == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.a()
            adView.advertiserView.visibility = View.VISIBLE
        }
        // setNativeAd runs after every child view is registered and filled, so the ad view is
        // handed a complete layout.
        adView.setNativeAd(nativeAd)
        val videoController = nativeAd.g()
        // The ad has video content when the controller holds a video
        val hasVideoContent = synchronized(videoController.a) {
            videoController.b != null
        }
        // VideoCallback is attached only when b was non-null at the moment of the check. An ad
        // without that value gets no callback.
        if (hasVideoContent) {
            videoController.a(VideoCallback())
        }
    }

    /** Creates a request for a new interstitial ad.  */
    fun loadInterstitialAd() {
        // Each call replaces mInterAd with a new object, and the earlier object is no longer
        // referenced from here. onRestart relies on this to start a fresh load.
        mInterAd = l(this)
        mInterAd.c(getString(R.string.interAds))
        mInterAd.b(e_2.a().a())
    }
    /**
     * Releases the ad still held in u0.a_4 before the activity is torn down. An exception is
     * logged, so super.onDestroy() still runs.
     */
    override fun onDestroy() {
        val nativeAd = u0.a_4
        if (nativeAd != null) {
            try {
                (nativeAd as w4).a.destroy()
            } catch (ex: RemoteException) {
                c_2.U3("", ex)
            }
        }
        super.onDestroy()
    }
    /**
     * The failure callback has an empty body. When a load fails, the ad frame simply keeps the
     * GONE state set in onCreate.
     */
    class AdLoadFailureListener : e.b.b.a.a.c_2() {
        override fun c(errorCode: Int) {}
    }

    /**
     * If mInterAd.a() is false when the user returns to this screen, a new object replaces it and
     * loading starts again. If it is true, the existing one is kept.
     */
    override fun onRestart() {
        if (!mInterAd.a()) {
            loadInterstitialAd()
        }
        super.onRestart()
    }
    /**
     * Handles taps forwarded by the adapter's rows. The tag is cast to Int and used directly as an
     * index into lessons, so a view whose tag is not a valid position would throw here.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Views without a tag are ignored, so only tagged rows open a lesson.
        if (v.tag!=null){
            val p=v.tag as Int
            val lesson = lessons[p]
            val intent= Intent(this, LessonDetail::class.java)
            val currentTimeMillis = System.currentTimeMillis()
            // The check is taken before the new screen starts. With lastAdShownAt at 1,000,000 and
            // a tap at 1,040,000, 1,050,000 < 1,040,000 is false, so no ad is shown. A tap at
            // 1,060,000 passes.
            val adIntervalPassed = App.lastAdShownAt + adIntervalMillis.toDouble() < currentTimeMillis.toDouble()
            intent.putExtra("lesson",lesson)
            intent.putExtra("noteIndex",p)
            intent.putExtra("br",subjectCode)
            // The lesson screen is started first, and the ad call below follows it. A tap that
            // shows no ad still opens the lesson.
            startActivity(intent)
            // lastAdShownAt is refreshed only when the ad call is made. Taps that skip the ad do
            // not restart the interval.
            if (adIntervalPassed&&mInterAd.a()){
                App.lastAdShownAt = System.currentTimeMillis().toDouble()
                mInterAd.e()
            }
        }
    }


}
