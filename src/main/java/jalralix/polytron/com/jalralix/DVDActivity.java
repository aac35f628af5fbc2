/*
 * Runs a full-screen remote-control screen whose buttons send infrared codes through the platform
 * ConsumerIrManager. onCreate first reads the "remote" key of the "JENIS" preferences and, if it
 * names another device, starts that device's activity. It then loads the code rows for the type
 * saved under "DVD" in the "TYPE" preferences, defaulting to "UNIVERSAL", and uses only the first
 * row. Each key listener joins the stored header, the row's custom code, the key's code and the
 * stored ending into one comma-separated pulse pattern, transmits it and vibrates briefly. Device
 * buttons save the chosen device and switch to its screen.
 */
package jalralix.polytron.com.jalralix;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * Keeps its IR settings in instance fields filled once in onCreate. The click listeners created
 * there read header, ending and transmit from these fields each time they run, so the fields must
 * be assigned before any listener can fire.
 */
public class DVDActivity extends AppCompatActivity{


   /**
    * The title button, set in onCreate.
    */
   public  Button imageviewDVD;
    /**
     * Null when getSystemService finds no consumer IR service. Each key listener checks it only
     * after building the pattern, so on such a device a press does the conversion work, then
     * returns without sending anything and without vibrating.
     */
    private ConsumerIrManager Ir;
    /**
     * Carrier frequency passed as the first argument of ConsumerIrManager.transmit, which takes it
     * in hertz. It is read once from the first DVD row in onCreate and used unchanged for every
     * key.
     */
    private int transmit;
    /**
     * Comma-separated prefix and suffix of every pattern, taken from the first DVD row. They are
     * joined to the code segments as plain text before the whole string is split on commas, so the
     * joins only separate correctly if each piece's edges line up with commas.
     */
    private String header,ending;
    /**
     * Vibration length in milliseconds for Vibrator.vibrate: 50 gives a 50 ms buzz after each key
     * transmission and on each panel toggle. Static, so every instance shares one value.
     */
    private static int getar=50;
    /**
     * The "JENIS" preferences. Its "remote" key names the device picked last; pref() reads it at
     * start-up and each device button in buttonMenu() writes it.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences sharedSetting;
    /**
     * The "TYPE" preferences. getType() reads its "DVD" key, so this must be assigned before
     * getType() is first called in onCreate.
     */
    private SharedPreferences sharedType;
    private boolean isVibrate,isSound;
    /**
     * Panel that the toggle button scrolls by animating its scrollY property.
     */
    private RelativeLayout relativeLayout;

    /**
     * Its checked state decides which scroll position the panel animates to when it is tapped.
     */
    private ToggleButton toggleButton;
    private ImageButton power, eject, volup, voldown, next, prev, play, stop,bf,ff,up,down,left,right,enter,pause;
    private Button funct,menu,setup,setting;
    private ImageButton mute,red,green,yellow,blue;
    private Button egoto,prog,subtitle,sleep,repeat,multimedia,browser,ereturn,add,ab
            ,sound,audio,osd;
    private Button pn,clock,karaoke,step,slow,title,zoom,num0,num1,num2,num3,num4,num5,num6,num7,num8,num9;
    private ImageButton butTv,butHifi,butSpeakerAktif,butHomeT,butAc, butSettopbox,butCompo,butDvd;

    /**
     * Code rows loaded for the current type; only index 0 is used. It is public and static, so
     * each onCreate replaces the list that every instance sees, and the listeners call
     * DVDdata.get(0) when pressed, not when they are created.
     */
    public static ArrayList<DVD> DVDdata;
/**
 * Support fragment manager used to show the type dialog when the title is tapped.
 */
private FragmentManager fm;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the remote fills the screen; it must come before setContentView
        // for the layout to use the full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dvd_layout);
        toggleButton=(ToggleButton)findViewById(R.id.openView);
        relativeLayout=(RelativeLayout)findViewById(R.id.rel);
        // Must be assigned before the check below, because pref() reads "remote" from this store.
        sharedPreferences = getSharedPreferences("JENIS", Context.MODE_APPEND);
        // Final so that the anonymous listeners below can capture it; the toggle and every key
        // vibrate through this one instance.
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // pref() may start another activity and call finish(), but finish() does not stop this
        // method, so the rest of the setup still runs on the closing activity. A stored value that
        // matches none of pref()'s branches keeps this screen.
        if(sharedPreferences.getString("remote",null)!=null){
            pref();
        }
        // Assigned after pref() but before the first getType() call on the title line below, which
        // reads from it.
        sharedType = getSharedPreferences("TYPE", Context.MODE_APPEND);
        // Kept in a field because the title listener uses it later to show the dialog.
        fm = getSupportFragmentManager();
        imageviewDVD=(Button)findViewById(R.id.imageViewdvd);
        // Title text is "DVD-" plus the saved type, for example "DVD-UNIVERSAL" when no type has
        // been saved yet.
        imageviewDVD.setText("DVD-"+getType());
        imageviewDVD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives "jenis" set to "AUDIO-DVD" as its argument bundle; arguments
                // must be set before show() is called.
                Bundle bundle=new Bundle();
                bundle.putString("jenis","AUDIO-DVD");
                typefragment dialogFragment = new typefragment();
                dialogFragment.setArguments(bundle);
                // Shows the dialog through fm under the tag "aa"; tapping again shows another
                // instance with the same tag.
                dialogFragment.show(fm, "aa");
            }
        });

        // Final so the listeners can use it for the per-press conversions; the same instance also
        // loads the rows below.
        final Database db = new Database(this);
        // May be null on hardware without an IR emitter; it is checked in each key listener, not
        // here.
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Loads rows for the saved type. If the list is empty, the get(0) calls below throw
        // IndexOutOfBoundsException and onCreate fails, so every type that can be saved needs at
        // least one row.
        DVDdata = db.getAllDVD(getType());
        // Header and ending are copied from the first row into fields here; later changes to
        // DVDdata do not update them.
        header = DVDdata.get(0).getHeader();
        ending = DVDdata.get(0).getEnding();
        // The device's custom code goes through the same hex-to-binary step and derived-value step
        // as each key code, but only once here. Both results are final so that every listener
        // reuses them.
        final String hexDVDcustom = DVDdata.get(0).getCustomcode();
        final String bnrDVDcustom = db.convertHextobiner(hexDVDcustom);
        // The value derived from the binary custom code is sent right after it in every frame, as
        // the third segment.
        final String inverseDVDcustom = db.inverseBiner(bnrDVDcustom);
        // Carrier frequency for all keys, taken from the same first row as the codes.
        transmit = DVDdata.get(0).getTransmit();

        // Device-switch buttons; their listeners are attached in buttonMenu(), which needs all
        // eight lookups to have run first.
        butTv = (ImageButton)findViewById(R.id.but_tv);
        butHomeT = (ImageButton)findViewById(R.id.but_hometheatre);
        butCompo = (ImageButton)findViewById(R.id.but_compo);
        butDvd = (ImageButton)findViewById(R.id.but_dvd);
        butHifi = (ImageButton)findViewById(R.id.but_hifi);
        butSettopbox = (ImageButton)findViewById(R.id.but_settopbox);
        butSpeakerAktif = (ImageButton)findViewById(R.id.but_speakeraktif);
        butAc=(ImageButton)findViewById(R.id.but_ac);

        // Key views. Each id must exist in dvd_layout with a matching view class; a missing id
        // gives null, and the setOnClickListener call further down then throws.
        mute = (ImageButton) findViewById(R.id.au_mute);
        power = (ImageButton) findViewById(R.id.au_power);
        eject = (ImageButton) findViewById(R.id.au_eject);
        volup = (ImageButton) findViewById(R.id.au_volup);
        voldown = (ImageButton) findViewById(R.id.au_voldown);
        next = (ImageButton) findViewById(R.id.au_next);
        prev = (ImageButton) findViewById(R.id.au_prev);
        play = (ImageButton) findViewById(R.id.au_play);
        stop = (ImageButton) findViewById(R.id.au_stop);
        bf = (ImageButton) findViewById(R.id.au_bf);
        ff = (ImageButton) findViewById(R.id.au_ff);

        // funct and menu are text Buttons, unlike the icon keys around them, but their listeners
        // are built the same way.
        funct = (Button) findViewById(R.id.au_funct);
        menu = (Button) findViewById(R.id.au_menu);

        left = (ImageButton) findViewById(R.id.au_left);
        up = (ImageButton) findViewById(R.id.au_up);
        enter = (ImageButton) findViewById(R.id.au_enter);
        down = (ImageButton) findViewById(R.id.au_down);
        right = (ImageButton) findViewById(R.id.au_right);

        // Digit keys are looked up 1 to 9 and then 0; order does not matter, since each gets its
        // own listener.
        num1 = (Button) findViewById(R.id.au_1);
        num2 = (Button) findViewById(R.id.au_2);
        num3 = (Button) findViewById(R.id.au_3);
        num4 = (Button) findViewById(R.id.au_4);
        num5 = (Button) findViewById(R.id.au_5);
        num6 = (Button) findViewById(R.id.au_6);
        num7 = (Button) findViewById(R.id.au_7);
        num8 = (Button) findViewById(R.id.au_8);
        num9 = (Button) findViewById(R.id.au_9);
        num0 = (Button) findViewById(R.id.au_0);

        // Text keys for the extended functions. Each one is paired below with the row getter of
        // the same name.
        multimedia=(Button)findViewById(R.id.au_multimedia);
        osd=(Button)findViewById(R.id.au_osd);
        sleep=(Button)findViewById(R.id.au_sleep);
        title=(Button)findViewById(R.id.au_title);
        subtitle=(Button)findViewById(R.id.au_subtitle);
        audio=(Button)findViewById(R.id.au_audio);
        pn=(Button)findViewById(R.id.au_pn);
        prog=(Button)findViewById(R.id.au_prog);
        add=(Button)findViewById(R.id.au_add);
        setup=(Button)findViewById(R.id.au_setup);
        sound=(Button)findViewById(R.id.au_sound);
        karaoke=(Button)findViewById(R.id.au_karaoke);
        zoom=(Button)findViewById(R.id.au_zoom);
        clock=(Button)findViewById(R.id.au_clock);
        ereturn=(Button)findViewById(R.id.au_return);
        egoto=(Button)findViewById(R.id.au_goto);
        browser=(Button)findViewById(R.id.au_browser);
        repeat=(Button)findViewById(R.id.au_repeat);
        ab=(Button)findViewById(R.id.au_ab);
        slow=(Button)findViewById(R.id.au_slow);
        step=(Button)findViewById(R.id.au_step);

        // Colour keys and pause are ImageButtons and are wired last, after the text keys.
        red=(ImageButton)findViewById(R.id.au_red);
        green=(ImageButton)findViewById(R.id.au_green);
        yellow=(ImageButton)findViewById(R.id.au_yellow);
        blue=(ImageButton)findViewById(R.id.au_blue);
        pause=(ImageButton)findViewById(R.id.au_pause);

        // Called only after the eight device buttons have been found, since it attaches a listener
        // to each of them and disables butDvd.
        buttonMenu();
        // Toggles the panel between two scroll positions; a later tap starts a new animation from
        // wherever the panel currently is.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buzz comes before the animation starts, so it does not wait for the 500 ms
                // to finish.
                vibe.vibrate(getar);
                // isChecked() already shows the new state when onClick runs, so unchecked means
                // the panel was just closed.
                if(!toggleButton.isChecked()){
                    // Returns the panel to scrollY 0, its starting position, over 500 ms.
                    playAnimation(relativeLayout,"scrollY",0,500);
                }
                else {
                    // A scrollY of -250 draws the panel's content 250 pixels lower, over 500 ms.
                    playAnimation(relativeLayout,"scrollY",-250,500);
                }
            }
        });

        // Template for every key below: get the key code, convert it, build the frame, split it,
        // convert it to ints, transmit, vibrate. Only the getter differs from key to key.
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read from DVDdata at click time, so the code comes from whatever list the static
                // field holds when the button is pressed.
                String hexDVDmute = DVDdata.get(0).getMute();
                // Same two steps as the custom code in onCreate: the binary form first, then the
                // value inverseBiner derives from it; the second step needs the first one's
                // output.
                String bnrDVDmute = db.convertHextobiner(hexDVDmute);
                String inverseDVDmute = db.inverseBiner(bnrDVDmute);

                // Frame order is header, custom code, its derived value, key code, its derived
                // value, ending. Each middle part goes through convertHextosinyal and the six
                // pieces are joined as text.
                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDmute)+db.convertHextosinyal(inverseDVDmute)+ending;

                // Splitting the joined text on commas gives the duration tokens. String.split
                // drops trailing empty strings, so a final comma on ending adds no token, but an
                // empty token between two commas inside the text would remain.
                String [] ir=pesan.split(",");
                // The int array from convertarray is passed unchanged to transmit, so its length
                // and order come straight from the token list.
                int[] pattern = db.convertarray(ir);

                // Returning here also skips the vibration, so a press on a device without IR gives
                // no feedback.
                if (Ir == null) return;
                // ConsumerIrManager.transmit takes the carrier in hertz and the pattern as
                // alternating on and off durations in microseconds, starting with on.
                Ir.transmit(transmit, pattern);

                // Runs only after transmit returns, so the buzz marks the end of sending, not the
                // tap itself.
                vibe.vibrate(getar);
            }
        });
        // Power uses the same frame as mute; between keys only the fourth and fifth segments
        // change, since header, custom pair and ending stay fixed while the screen is open.
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An exception from any conversion here leaves onClick before transmit and
                // vibrate, because no handler in this class catches exceptions.
                String hexDVDPower = DVDdata.get(0).getPower();
                String bnrDVDPower = db.convertHextobiner(hexDVDPower);
                String inverseDVDPower = db.inverseBiner(bnrDVDPower);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDPower)+db.convertHextosinyal(inverseDVDPower)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Eject reads header and ending through the instance fields each time it is pressed; they
        // are assigned once in onCreate and never changed anywhere else in this class.
        eject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDEject = DVDdata.get(0).getEject();
                String bnrDVDEject = db.convertHextobiner(hexDVDEject);
                String inverseDVDEject = db.inverseBiner(bnrDVDEject);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDEject)+db.convertHextosinyal(inverseDVDEject)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // One click gives one transmission. Holding the button sends nothing more, since only
        // click events are handled.
        volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDvolup = DVDdata.get(0).getVolup();
                String bnrDVDvolup = db.convertHextobiner(hexDVDvolup);
                String inverseDVDvolup = db.inverseBiner(bnrDVDvolup);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDvolup)+db.convertHextosinyal(inverseDVDvolup)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Each press sends one step; a larger change takes repeated taps, as nothing here repeats
        // the pattern.
        voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDvoldown = DVDdata.get(0).getVoldown();
                String bnrDVDvoldown = db.convertHextobiner(hexDVDvoldown);
                String inverseDVDvoldown = db.inverseBiner(bnrDVDvoldown);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDvoldown)+db.convertHextosinyal(inverseDVDvoldown)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Each press repeats the two key-code conversions and four signal conversions; only the
        // custom pair is cached between presses.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnext = DVDdata.get(0).getNext();
                String bnrDVDnext = db.convertHextobiner(hexDVDnext);
                String inverseDVDnext = db.inverseBiner(bnrDVDnext);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnext)+db.convertHextosinyal(inverseDVDnext)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // A device without an IR service gives no buzz on key presses, though the panel toggle
        // still vibrates, because only the keys return before vibrate.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDPrev = DVDdata.get(0).getPrev();
                String bnrDVDPrev = db.convertHextobiner(hexDVDPrev);
                String inverseDVDPrev = db.inverseBiner(bnrDVDPrev);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDPrev)+db.convertHextosinyal(inverseDVDPrev)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Play reads getPlay_1, the only key getter here with a numeric suffix.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned string goes through the same conversions as any other key; nothing
                // here checks it is non-null before convertHextobiner receives it.
                String hexDVDPlay = DVDdata.get(0).getPlay_1();
                String bnrDVDPlay = db.convertHextobiner(hexDVDPlay);
                String inverseDVDPlay = db.inverseBiner(bnrDVDPlay);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDPlay)+db.convertHextosinyal(inverseDVDPlay)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Each listener holds its own copy of the sequence, so changing the frame layout means
        // editing every one of them to keep all keys the same.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDStop = DVDdata.get(0).getStop();
                String bnrDVDStop = db.convertHextobiner(hexDVDStop);
                String inverseDVDStop = db.inverseBiner(bnrDVDStop);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDStop)+db.convertHextosinyal(inverseDVDStop)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // bf sends the getBf column of the first row in the shared frame.
        bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDbf = DVDdata.get(0).getBf();
                String bnrDVDbf = db.convertHextobiner(hexDVDbf);
                String inverseDVDbf = db.inverseBiner(bnrDVDbf);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDbf)+db.convertHextosinyal(inverseDVDbf)+ending;

                // The pattern has one entry per token, and ConsumerIrManager reads the entries as
                // on, off, on, and so on, so an odd token count ends on an on period and an even
                // count ends on an off period.
                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // ff sends the getFf column; its handler differs from bf's only in that getter.
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDff = DVDdata.get(0).getFf();
                String bnrDVDff = db.convertHextobiner(hexDVDff);
                String inverseDVDff = db.inverseBiner(bnrDVDff);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDff)+db.convertHextosinyal(inverseDVDff)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // funct is a plain Button; the listener only uses the click, so the view class does not
        // change its behaviour.
        funct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDfunct = DVDdata.get(0).getFunct();
                String bnrDVDfunct = db.convertHextobiner(hexDVDfunct);
                String inverseDVDfunct = db.inverseBiner(bnrDVDfunct);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDfunct)+db.convertHextosinyal(inverseDVDfunct)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // menu reads getMenu from index 0 only; rows after the first in DVDdata are never
        // consulted.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDmenu = DVDdata.get(0).getMenu();
                String bnrDVDmenu = db.convertHextobiner(hexDVDmenu);
                String inverseDVDmenu = db.inverseBiner(bnrDVDmenu);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDmenu)+db.convertHextosinyal(inverseDVDmenu)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // The five navigation keys (left, up, enter, down, right) each read their own column of
        // the first row.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDleft = DVDdata.get(0).getLeft();
                String bnrDVDleft = db.convertHextobiner(hexDVDleft);
                String inverseDVDleft = db.inverseBiner(bnrDVDleft);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDleft)+db.convertHextosinyal(inverseDVDleft)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // up's handler declares its intermediate strings locally, so nothing is kept between
        // presses except the shared fields and the captured custom pair.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDup = DVDdata.get(0).getUp();
                String bnrDVDup= db.convertHextobiner(hexDVDup);
                String inverseDVDup = db.inverseBiner(bnrDVDup);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDup)+db.convertHextosinyal(inverseDVDup)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // enter is an ImageButton like the arrow keys; its code is taken from getEnter.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDenter = DVDdata.get(0).getEnter();
                String bnrDVDenter = db.convertHextobiner(hexDVDenter);
                String inverseDVDenter = db.inverseBiner(bnrDVDenter);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDenter)+db.convertHextosinyal(inverseDVDenter)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // down sends getDown in the same six-piece frame.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDdown = DVDdata.get(0).getDown();
                String bnrDVDdown = db.convertHextobiner(hexDVDdown);
                String inverseDVDdown = db.inverseBiner(bnrDVDdown);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDdown)+db.convertHextosinyal(inverseDVDdown)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // right completes the navigation group; left and right send different columns, not
        // mirrored values of one code.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDright = DVDdata.get(0).getRight();
                String bnrDVDright = db.convertHextobiner(hexDVDright);
                String inverseDVDright = db.inverseBiner(bnrDVDright);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDright)+db.convertHextosinyal(inverseDVDright)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // Digit keys send one code per press. Multi-digit input is made of separate transmissions,
        // since nothing here buffers digits.
        num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum1 = DVDdata.get(0).getNum1();
                String bnrDVDnum1 = db.convertHextobiner(hexDVDnum1);
                String inverseDVDnum1 = db.inverseBiner(bnrDVDnum1);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum1)+db.convertHextosinyal(inverseDVDnum1)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });

        // num2 through num9 follow num1, each reading the getter with the same digit.
        num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum2 = DVDdata.get(0).getNum2();
                String bnrDVDnum2 = db.convertHextobiner(hexDVDnum2);
                String inverseDVDnum2 = db.inverseBiner(bnrDVDnum2);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum2)+db.convertHextosinyal(inverseDVDnum2)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum3 = DVDdata.get(0).getNum3();
                String bnrDVDnum3 = db.convertHextobiner(hexDVDnum3);
                String inverseDVDnum3 = db.inverseBiner(bnrDVDnum3);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum3)+db.convertHextosinyal(inverseDVDnum3)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum4 = DVDdata.get(0).getNum4();
                String bnrDVDnum4 = db.convertHextobiner(hexDVDnum4);
                String inverseDVDnum4 = db.inverseBiner(bnrDVDnum4);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum4)+db.convertHextosinyal(inverseDVDnum4)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // num5 sends getNum5; a digit whose column holds text that the conversions cannot handle
        // fails only for that key, not for the others.
        num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum5 = DVDdata.get(0).getNum5();
                String bnrDVDnum5 = db.convertHextobiner(hexDVDnum5);
                String inverseDVDnum5 = db.inverseBiner(bnrDVDnum5);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum5)+db.convertHextosinyal(inverseDVDnum5)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum6 = DVDdata.get(0).getNum6();
                String bnrDVDnum6 = db.convertHextobiner(hexDVDnum6);
                String inverseDVDnum6 = db.inverseBiner(bnrDVDnum6);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum6)+db.convertHextosinyal(inverseDVDnum6)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum7 = DVDdata.get(0).getNum7();
                String bnrDVDnum7 = db.convertHextobiner(hexDVDnum7);
                String inverseDVDnum7 = db.inverseBiner(bnrDVDnum7);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum7)+db.convertHextosinyal(inverseDVDnum7)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum8 = DVDdata.get(0).getNum8();
                String bnrDVDnum8 = db.convertHextobiner(hexDVDnum8);
                String inverseDVDnum8 = db.inverseBiner(bnrDVDnum8);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum8)+db.convertHextosinyal(inverseDVDnum8)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum9 = DVDdata.get(0).getNum9();
                String bnrDVDnum9 = db.convertHextobiner(hexDVDnum9);
                String inverseDVDnum9 = db.inverseBiner(bnrDVDnum9);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum9)+db.convertHextosinyal(inverseDVDnum9)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // num0 reads getNum0, the last of the ten digit columns.
        num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDnum0 = DVDdata.get(0).getNum0();
                String bnrDVDnum0 = db.convertHextobiner(hexDVDnum0);
                String inverseDVDnum0 = db.inverseBiner(bnrDVDnum0);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDnum0)+db.convertHextosinyal(inverseDVDnum0)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });

        // From here on each text key reads the getter named after its field, for example
        // multimedia reads getMultimedia and osd reads getOsd.
        multimedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDmultimedia = DVDdata.get(0).getMultimedia();
                String bnrDVDmultimedia = db.convertHextobiner(hexDVDmultimedia);
                String inverseDVDmultimedia = db.inverseBiner(bnrDVDmultimedia);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDmultimedia)+db.convertHextosinyal(inverseDVDmultimedia)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // osd sends the getOsd column of the current first row.
        osd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDosd = DVDdata.get(0).getOsd();
                String bnrDVDosd = db.convertHextobiner(hexDVDosd);
                String inverseDVDosd = db.inverseBiner(bnrDVDosd);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDosd)+db.convertHextosinyal(inverseDVDosd)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // sleep sends the getSleep column and triggers nothing on the phone beyond the
        // transmission and the buzz.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDsleep = DVDdata.get(0).getSleep();
                String bnrDVDsleep = db.convertHextobiner(hexDVDsleep);
                String inverseDVDsleep = db.inverseBiner(bnrDVDsleep);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDsleep)+db.convertHextosinyal(inverseDVDsleep)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // The title key sends getTitle; it is separate from imageviewDVD, whose tap opens the type
        // dialog instead of transmitting.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDtitle = DVDdata.get(0).getTitle();
                String bnrDVDtitle = db.convertHextobiner(hexDVDtitle);
                String inverseDVDtitle = db.inverseBiner(bnrDVDtitle);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDtitle)+db.convertHextosinyal(inverseDVDtitle)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // subtitle and audio each read their own column with the same frame.
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDsubtitle = DVDdata.get(0).getSubtitle();
                String bnrDVDsubtitle = db.convertHextobiner(hexDVDsubtitle);
                String inverseDVDsubtitle = db.inverseBiner(bnrDVDsubtitle);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDsubtitle)+db.convertHextosinyal(inverseDVDsubtitle)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDaudio = DVDdata.get(0).getAudio();
                String bnrDVDaudio= db.convertHextobiner(hexDVDaudio);
                String inverseDVDaudio= db.inverseBiner(bnrDVDaudio);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDaudio)+db.convertHextosinyal(inverseDVDaudio)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // pn sends the getPn column as it stands.
        pn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDpn= DVDdata.get(0).getPn();
                String bnrDVDpn= db.convertHextobiner(hexDVDpn);
                String inverseDVDpn= db.inverseBiner(bnrDVDpn);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDpn)+db.convertHextosinyal(inverseDVDpn)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // prog and add are independent keys; pressing one does not change what the other sends.
        prog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDprog = DVDdata.get(0).getProg();
                String bnrDVDprog= db.convertHextobiner(hexDVDprog);
                String inverseDVDprog= db.inverseBiner(bnrDVDprog);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDprog)+db.convertHextosinyal(inverseDVDprog)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDadd= DVDdata.get(0).getAdd();
                String bnrDVDadd= db.convertHextobiner(hexDVDadd);
                String inverseDVDadd= db.inverseBiner(bnrDVDadd);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDadd)+db.convertHextosinyal(inverseDVDadd)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // setup is a text key whose code comes from getSetup; it does not open this app's
        // settings.
        setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDsetup = DVDdata.get(0).getSetup();
                String bnrDVDsetup= db.convertHextobiner(hexDVDsetup);
                String inverseDVDsetup= db.inverseBiner(bnrDVDsetup);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDsetup)+db.convertHextosinyal(inverseDVDsetup)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // sound and karaoke send the getSound and getKaraoke columns.
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDsound = DVDdata.get(0).getSound();
                String bnrDVDsound= db.convertHextobiner(hexDVDsound);
                String inverseDVDsound= db.inverseBiner(bnrDVDsound);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDsound)+db.convertHextosinyal(inverseDVDsound)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        karaoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDkaraoke = DVDdata.get(0).getKaraoke();
                String bnrDVDkaraoke= db.convertHextobiner(hexDVDkaraoke);
                String inverseDVDkaraoke= db.inverseBiner(bnrDVDkaraoke);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDkaraoke)+db.convertHextosinyal(inverseDVDkaraoke)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // zoom sends getZoom; like every key it transmits once per tap.
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDzoom = DVDdata.get(0).getZoom();
                String bnrDVDzoom= db.convertHextobiner(hexDVDzoom);
                String inverseDVDzoom= db.inverseBiner(bnrDVDzoom);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDzoom)+db.convertHextosinyal(inverseDVDzoom)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // clock sends getClock in the shared frame.
        clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDclock = DVDdata.get(0).getClock();
                String bnrDVDclock= db.convertHextobiner(hexDVDclock);
                String inverseDVDclock= db.inverseBiner(bnrDVDclock);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDclock)+db.convertHextosinyal(inverseDVDclock)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // ereturn reads getEreturn and egoto reads getEgoto; the row's getter names match these
        // field names.
        ereturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDereturn = DVDdata.get(0).getEreturn();
                String bnrDVDereturn= db.convertHextobiner(hexDVDereturn);
                String inverseDVDereturn= db.inverseBiner(bnrDVDereturn);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDereturn)+db.convertHextosinyal(inverseDVDereturn)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        egoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDegoto = DVDdata.get(0).getEgoto();
                String bnrDVDegoto= db.convertHextobiner(hexDVDegoto);
                String inverseDVDegoto= db.inverseBiner(bnrDVDegoto);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDegoto)+db.convertHextosinyal(inverseDVDegoto)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // browser sends the getBrowser column.
        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDbrowser = DVDdata.get(0).getBrowser();
                String bnrDVDbrowser= db.convertHextobiner(hexDVDbrowser);
                String inverseDVDbrowser= db.inverseBiner(bnrDVDbrowser);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDbrowser)+db.convertHextosinyal(inverseDVDbrowser)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // repeat sends one code per tap; any cycling through repeat modes is left to the receiving
        // device.
        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDrepeat = DVDdata.get(0).getRepeat();
                String bnrDVDrepeat= db.convertHextobiner(hexDVDrepeat);
                String inverseDVDrepeat= db.inverseBiner(bnrDVDrepeat);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDrepeat)+db.convertHextosinyal(inverseDVDrepeat)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // ab sends the getAb column as it stands.
        ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDab = DVDdata.get(0).getAb();
                String bnrDVDab= db.convertHextobiner(hexDVDab);
                String inverseDVDab= db.inverseBiner(bnrDVDab);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDab)+db.convertHextosinyal(inverseDVDab)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // slow and step each send their own column once per tap.
        slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDslow = DVDdata.get(0).getSlow();
                String bnrDVDslow= db.convertHextobiner(hexDVDslow);
                String inverseDVDslow= db.inverseBiner(bnrDVDslow);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDslow)+db.convertHextosinyal(inverseDVDslow)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDstep = DVDdata.get(0).getStep();
                String bnrDVDstep= db.convertHextobiner(hexDVDstep);
                String inverseDVDstep= db.inverseBiner(bnrDVDstep);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDstep)+db.convertHextosinyal(inverseDVDstep)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // The four colour keys send the getRed, getGreen, getYellow and getBlue columns of the
        // first row.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDred = DVDdata.get(0).getRed();
                String bnrDVDred= db.convertHextobiner(hexDVDred);
                String inverseDVDred= db.inverseBiner(bnrDVDred);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDred)+db.convertHextosinyal(inverseDVDred)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // green's handler is the same as red's except for the getter.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDgreen = DVDdata.get(0).getGreen();
                String bnrDVDgreen= db.convertHextobiner(hexDVDgreen);
                String inverseDVDgreen= db.inverseBiner(bnrDVDgreen);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDgreen)+db.convertHextosinyal(inverseDVDgreen)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // yellow sends getYellow in the same frame.
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDyellow = DVDdata.get(0).getYellow();
                String bnrDVDyellow= db.convertHextobiner(hexDVDyellow);
                String inverseDVDyellow= db.inverseBiner(bnrDVDyellow);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDyellow)+db.convertHextosinyal(inverseDVDyellow)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // blue sends getBlue, the last of the colour columns.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDblue = DVDdata.get(0).getBlue();
                String bnrDVDblue= db.convertHextobiner(hexDVDblue);
                String inverseDVDblue= db.inverseBiner(bnrDVDblue);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDblue)+db.convertHextosinyal(inverseDVDblue)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
        // pause was looked up with the colour keys and is the last listener attached in onCreate;
        // it sends getPause.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hexDVDpause = DVDdata.get(0).getPause();
                String bnrDVDpause= db.convertHextobiner(hexDVDpause);
                String inverseDVDpause= db.inverseBiner(bnrDVDpause);

                String pesan=header+db.convertHextosinyal(bnrDVDcustom)+db.convertHextosinyal(inverseDVDcustom)+db.convertHextosinyal(bnrDVDpause)+db.convertHextosinyal(inverseDVDpause)+ending;

                String [] ir=pesan.split(",");
                int[] pattern = db.convertarray(ir);

                if (Ir == null) return;
                Ir.transmit(transmit, pattern);

                vibe.vibrate(getar);
            }
        });
    }



    /**
     * Returns the saved "DVD" type from the "TYPE" preferences, or "UNIVERSAL" when none is saved.
     * The result picks both the title text and which rows getAllDVD loads, so changing it only
     * takes effect on the next onCreate.
     */
    private String getType() {
        String type;
        // getString returns the null default only when the key is missing, so any stored string,
        // even an empty one, goes to the else branch.
        if(sharedType.getString("DVD", null)==null) {
            
            type = "UNIVERSAL";
        }else{
            type =sharedType.getString("DVD",null);
            
        }
        return type;
    }


    /**
     * ObjectAnimator.ofInt with a single value animates from the property's current value to that
     * value, calling the view's setter for propertyName on each frame; for "scrollY" that is
     * View.setScrollY. The duration is in milliseconds.
     */
    private void playAnimation(View view,String propertyName, int value, int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, propertyName, value).setDuration(duration);
        // A new animator is created on each call and not kept, so it cannot be cancelled later
        // from this class.
        objectAnimator.start();
    }
    /**
     * Each device button saves its device name under "remote", starts that device's activity and
     * finishes this one, so when this screen next starts, pref() sends the user to the device
     * chosen last.
     */
    private void buttonMenu(){
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DVDActivity.this, TvActivity.class);
                // commit() writes to disk synchronously before startActivity, so the new value is
                // already stored when the next screen reads it.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","TV");
                editor.commit();
                startActivity(i);
                // finish() removes this screen from the back stack, so Back from the new screen
                // does not return here.
                finish();
            }
        });

        butHomeT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DVDActivity.this, HomeTActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Each device button writes its own fixed name ("TV", "HOMET", "COMPO", "NANO",
                // "SETTOPBOX", "SPEAKERAKTIF", "AC"); pref() compares against exactly these
                // strings.
                editor.putString("remote","HOMET");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butCompo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DVDActivity.this, CompoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","COMPO");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        // The DVD button is disabled because this is the DVD screen; no button here writes a DVD
        // value to "remote".
        butDvd.setEnabled(false);
        butHifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The butHifi button opens NanoActivity and stores "NANO"; the button name and the
                // stored name differ.
                Intent intent = new Intent(DVDActivity.this, NanoActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","NANO");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butSettopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DVDActivity.this, SetTopBoxActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","SETTOPBOX");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

        butSpeakerAktif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DVDActivity.this, SpeakerAktifActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","SPEAKERAKTIF");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });
        butAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AC button follows the same save, start and finish order as the other device
                // buttons.
                Intent intent = new Intent(DVDActivity.this, ACActivity.class);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("remote","AC");
                editor.commit();
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Maps the saved "remote" value to its activity, using the same seven names that buttonMenu
     * writes. Its only caller, onCreate, runs it after checking the value is non-null, and each
     * getString(...).equals call depends on that check. Any other value matches no branch and
     * leaves this screen open.
     */
    private void pref(){
        if(sharedPreferences.getString("remote",null).equals("TV")){
            // Starts the TV screen and closes this one; onCreate continues after pref() returns
            // even though the activity is finishing.
            Intent i = new Intent(this, TvActivity.class);
            startActivity(i);
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("HOMET")){
            // Each branch re-reads the preference instead of using a local variable; the value
            // cannot change between reads unless something else edits the store.
            Intent intent = new Intent(this, HomeTActivity.class);
            startActivity(intent);
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("COMPO")){
            Intent intent = new Intent(this, CompoActivity.class);
            startActivity(intent);
            finish();
        }

        else if(sharedPreferences.getString("remote",null).equals("NANO")){
            Intent intent = new Intent(this, NanoActivity.class);
            startActivity(intent);
            finish();
        }

        else if(sharedPreferences.getString("remote",null).equals("SETTOPBOX")){
            Intent intent = new Intent(this, SetTopBoxActivity.class);
            startActivity(intent);
            finish();
        }
        else if(sharedPreferences.getString("remote",null).equals("SPEAKERAKTIF")){
            Intent intent = new Intent(this, SpeakerAktifActivity.class);
            startActivity(intent);
            finish();
        }

        else if(sharedPreferences.getString("remote",null).equals("AC")){
            // The last branch; after it pref() returns without changing anything if no branch
            // matched.
            Intent intent = new Intent(this, ACActivity.class);
            startActivity(intent);
            finish();
        }

    }

}
