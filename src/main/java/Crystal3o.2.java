import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

    /**
     * Each per-object property is a separate array indexed by the same slot number, so one slot's
     * state is spread across every array below. Resetting a slot means writing all of them, as
     * menrtn does for slots 1-19.
     */
    static class ImageCanvas extends Canvas implements Runnable, CommandListener {
        Random rand;
        int menx, meny, mapf; int gameflg1, gameflg2[], batsw;

        boolean objf[];
        int jikimuki[];
        int objga[], objx[];
        int objy[], objxs[];
        int objys[], objt[];
        int objs[], objss[];
        boolean movef[];
        int lv[], exp[];
        int nexp[], mhp[];
        int hp[], mmp[];
        int mp[], mpp[];
        int str[], def[];
        int mag[], agl[];
        int gold[], buki[];
        int maho[], bogu[];
        int kutu[], dam[];
        int damcnt[], move[];
        int tamaritu[], itemritu[];
        int itemsyu[], itemsyu2[];
        int smescnt[];
        String smes[];
        int hanwait[];
        int doku[], dokucnt[];
        int conf[], prtcnt[];
        int bricnt[], frzcnt[];
        int spdcnt[], bakucnt[];
        int bakux[], bakuy[];
        boolean tamaf[];
        int tamamuki[];
        int tamax[], tamay[];
        int tamaxs[], tamays[];
        int tamas[];

        // Clears object slots 1-19, then places the objects and monsters of screen (menx, meny).
        public void menrtn() {
            // mapf is reset first so that any screen whose block does not set it ends with 0;
            // blocks set it to 1, 2 or 3. tamaf[0] is cleared here because the loop below starts
            // at 1 and never touches index 0.
            mapf = 0; tamaf[0] = false;
            // The bound 20 requires every per-slot array, including smes and tamaf, to have at
            // least 20 entries. Index 0 is left out on purpose, so its values survive a screen
            // change.
            for (int i = 1; i < 20; i++) {
                jikimuki[i] = 8; objf[i] = false;
                objga[i] = 0; objx[i] = 0; objy[i] = 0;
                // objt starts at 100 so that the final pass, which looks only for objt == 1,
                // ignores a slot unless placement changes it.
                objxs[i] = 0; objys[i] = 0; objt[i] = 100;
                objs[i] = 0; objss[i] = 0; movef[i] = false;
                lv[i] = 1; exp[i] = 0; nexp[i] = 50;
                // mhp is assigned before hp, so hp = mhp copies the new 10 rather than the
                // previous occupant's maximum.
                mhp[i] = 10; hp[i] = mhp[i];
                // The same order applies here: mmp is set first, so mp starts at 10.
                mmp[i] = 10; mp[i] = mmp[i];
                // mpp is derived from mag, which was just set to 0, so mpp becomes 0 / 2 = 0. If
                // the default mag changes, mpp follows it with integer division: mag 7 gives 3.
                str[i] = 0; def[i] = 0; mag[i] = 0; mpp[i] = mag[i] / 2;
                agl[i] = 0; gold[i] = 0; buki[i] = 0; maho[i] = 0; bogu[i] = 0;
                kutu[i] = 0; dam[i] = 0; damcnt[i] = 0; move[i] = 0; tamaritu[i] = 1;
                itemritu[i] = 1; itemsyu[i] = 0; itemsyu2[i] = 0; smescnt[i] = 0;
                // smes is reset to an empty string, not null, so code that reads it after a reset
                // gets a String object.
                smes[i] = ""; hanwait[i] = 0; doku[i] = 0; dokucnt[i] = 0; conf[i] = 0;
                prtcnt[i] = 0; bricnt[i] = 0; frzcnt[i] = 0; spdcnt[i] = 0; bakucnt[i] = 0;
                bakux[i] = 0; bakuy[i] = 0; tamaf[i] = false; tamamuki[i] = 0;
                tamax[i] = 0; tamay[i] = 0; tamaxs[i] = 0; tamays[i] = 0; tamas[i] = 0;
            }
            // Each screen is a separate if, not else-if, so every condition is tested on every
            // call. A (menx, meny) pair with no block gets only the cleared slots and mapf 0. If
            // two blocks ever matched the same pair, both would run, one after the other. Within a
            // block, calls happen in the written order.
            if (menx == 0 && meny == 0) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 12, 0, 5, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 10, 1,1,1,1);
                objset(2, 0, 1, 3, 1,1,1,1); objset(4, 4, 0, 5, 2,1,1,1); objset(4, 12, 0, 5, 1,1,1,1); objset(2, 1, 1, 3, 10,1,1,1); objset(4, 5, 0, 5, 10,1,1,1);
                objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 1, 10, 10,1,1,1); objset(4, 7,  0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 1 && meny == 0) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1);
                objset(2, 2, 1, 2, 10,1,1,1); objset(4, 6, 0, 4, 10,1,1,1); objset(4, 12, 0, 4, 11,1,1,1); objset(4, 13, 1, 9, 1,1,1,1); objset(4, 8, 0, 2, 1,1,1,1); objset(4, 9, 0, 9, 10,1,1,1); }
            if (menx == 2 && meny == 0) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); }
            if (menx == 3 && meny == 0) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(0, 0, 1,1,1); }
            if (menx == 2 && meny == 1) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 10,1,1,1); objset(4, 10, 0, 12, 5,1,1,1); monset(0, 0, 1,1,1); }
            if (menx == 3 && meny == 1) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1);  objset(4, 10, 0, 6, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1);
                // gameflg2[0] == 1 adds the extra objset. Calls with first argument 5 pass values
                // in the hundreds (192, 160 here), all multiples of 16, while calls with first
                // argument 4 or 2 pass values below 20. The other first-argument-5 entries follow
                // the same pattern.
                if (gameflg2[0] == 1) { objset(5, 14, 0, 192, 160,1,1,1); } monset(0, 0, 1,1,1); }
            if (menx == 1 && meny == 1) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 12, 5,1,1,1); monset(0, 0, 1,1,1);
                // The monset call is repeated with identical arguments, so it is made twice. Many
                // screens list the same call two or three times in this way.
                monset(0, 0, 1,1,1); }
            if (menx == 1 && meny == 2) { objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 5,1,1,1); monset(0, 0, 1,1,1); monset(1, 0, 1,1,1); }
            if (menx == 2 && meny == 2) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 7, 10,1,1,1); monset(1, 0, 1,1,1); monset(1, 0, 1,1,1); }
            if (menx == 0 && meny == 1) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1); objset(4, 10, 0, 4, 10,1,1,1);
                monset(0, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 0 && meny == 2) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 11, 5,1,1,1);
                monset(1, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 1 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 5,1,1,1); monset(2, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 2 && meny == 3) {
                // gameflg2[33] selects one screen per value: 1 is (14, 5), 2 is (14, 13), 3 is (2,
                // 13), and 4 and 5 are both this screen with different arguments. Any other value
                // places none of these calls.
                if (gameflg2[33] == 4) { objset(5, 36, 0, 64, 112, 1,1,1); }
                if (gameflg2[33] == 5) { objset(5, 9, 12, 160, 32, 1,1,1); }
                objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(0, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 1 && meny == 4) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 12, 2,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); monset(1, 1, 1,1,1); monset(1, 1, 1,1,1); }
            if (menx == 2 && meny == 4) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 10, 2,1,1,1); objset(4, 10, 0, 6, 9,1,1,1); monset(1, 1, 1,1,1); monset(2, 1, 1,1,1); }
            if (menx == 3 && meny == 4) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 9, 11,1,1,1); objset(4, 11, 0, 3, 5,1,1,1); objset(2, 4, 1, 10, 3,1,1,1); }
            if (menx == 1 && meny == 5) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 5, 3,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); monset(0, 2, 1,1,1); monset(0, 2, 1,1,1); }
            if (menx == 2 && meny == 5) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); monset(0, 2, 1,1,1); monset(1, 2, 1,1,1); }
            if (menx == 3 && meny == 5) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(4, 11, 0, 2, 8,1,1,1); monset(2, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 0 && meny == 6) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); monset(0, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 1 && meny == 6) { objset(4, 0, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 10, 9,1,1,1); monset(1, 2, 1,1,1); monset(2, 2, 1,1,1); }
            if (menx == 0 && meny == 7) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 9, 3,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); objset(2, 5, 1, 3, 7,1,1,1); }
            if (menx == 1 && meny == 7) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 6,1,1,1); monset(1, 2, 1,1,1); monset(1, 2, 1,1,1); }
            // gameflg2[2] below 4 adds objset(4, 3, 5). Once the flag reaches 4, this screen no
            // longer gets that call.
            if (menx == 2 && meny == 6) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); if (gameflg2[2] < 4) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 3 && meny == 6) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 5, 5,1,1,1); objset(4, 12, 0, 9, 9,1,1,1); monset(1, 3, 1,1,1); monset(2, 3, 1,1,1); }
            if (menx == 3 && meny == 7) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 16, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 12, 0, 5, 2,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                // gameflg2[23] controls two things independently. The value 0 changes the first
                // monset's arguments to 5, 13. Any value below 2 adds objset(4, 3, 7). Values 0
                // and 1 both get the object, but only 0 gets the changed monset.
                if (gameflg2[23] == 0) { monset(4, 3, 5,13,1); } else { monset(4, 3, 1,1,1); } if (gameflg2[23] < 2) { objset(4, 3, 7, 0, 0,1,1,1); } monset(1, 3, 1,1,1); }
            if (menx == 2 && meny == 7) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 10, 5,1,1,1);
                // gameflg1 picks which single screen gets the extra objset(4, 3, n) and the monset
                // with 99, 12: 0 is (2, 7), 1 is (4, 12), 2 is (10, 11), 3 is (11, 7), 4 is (10,
                // 1), 5 is (4, 4) and 6 is (7, 7). Any other value adds none of them. Reordering
                // or renumbering these means editing all seven blocks together.
                if (gameflg1 == 0 ) { objset(4, 3, 6, 0, 0,1,1,1); monset(3, 4, 99, 12,1); } monset(2, 3, 1,1,1); }
            if (menx == 0 && meny == 8) { mapf = 1; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 8, 0, 7, 1,1,1,1); objset(4, 8, 0, 12, 1,1,1,1);
                objset(2, 2, 2, 1, 4,1,1,1); objset(4, 6, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); objset(2, 1, 2, 1, 9,1,1,1); objset(4, 5, 0, 2, 8,1,1,1); objset(4, 12, 0, 1, 8,1,1,1); }
            if (menx == 0 && meny == 9) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 9, 0, 3, 3,1,1,1); objset(4, 9, 0, 9, 3,1,1,1); objset(2, 0, 2, 3, 10,1,1,1);
                objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 2, 9, 10,1,1,1); objset(4, 7, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1); }
            if (menx == 1 && meny == 8) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 10, 4,1,1,1); objset(4, 10, 0, 5, 10,1,1,1); }
            if (menx == 2 && meny == 8) { objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); }
            if (menx == 3 && meny == 8) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); monset(4, 5, 1,1,1); monset(5, 5, 1,1,1); }
            if (menx == 1 && meny == 9) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(4, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 2 && meny == 9) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 10, 4,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(4, 5, 1,1,1); monset(4, 5, 1,1,1); }
            if (menx == 3 && meny == 9) { objset(4, 1, 2,  0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 3, 5,1,1,1); objset(4, 10, 0, 8, 5,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(4, 5, 1,1,1); monset(5, 5, 1,1,1); }
            if (menx == 4 && meny == 9) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 8, 4,1,1,1); objset(4, 11, 0, 4, 10,1,1,1); monset(6, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 4 && meny == 10) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 11, 7,1,1,1); monset(4, 5, 1,1,1); monset(6, 5, 1,1,1); }
            if (menx == 4 && meny == 11) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(2, 4, 2, 10, 4,1,1,1); }
            if (menx == 0 && meny == 10) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 10, 10,1,1,1); monset(5, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 1 && meny == 10) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1);  objset(4, 10, 0, 10, 6,1,1,1); monset(4, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 2 && meny == 10) { objset(4, 1, 1, 0, 0,1,1,1);  objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 8,1,1,1); monset(4, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 0 && meny == 11) { objset(4, 0, 3, 0, 0,1,1,1);  objset(4, 10, 0, 8, 4,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(4, 6, 1,1,1); monset(6, 6, 1,1,1); }
            if (menx == 1 && meny == 11) { objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                // gameflg2[5] == 0 changes only the extra arguments of the first monset, to 4, 19;
                // the type stays 5 either way. The second monset is made in both cases.
                if (gameflg2[5] == 0) { monset(5, 6, 4, 19,1); } else { monset(5, 6, 1,1,1); } monset(6, 6, 1,1,1); }
            if (menx == 2 && meny == 11) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(5, 6, 1,1,1); monset(5, 6, 1,1,1); }
            if (menx == 0 && meny == 12) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(2, 5, 2, 10, 7,1,1,1); }
            if (menx == 1 && meny == 12) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); monset(4, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 2 && meny == 12) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(6, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 3 && meny == 12) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(4, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 2 && meny == 13) {
                if (gameflg2[33] == 3) { objset(5, 36, 0, 160, 48, 1,1,1); } objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 7, 7,1,1,1); monset(5, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 3 && meny == 13) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 5, 10,1,1,1); monset(6, 7, 1,1,1); monset(6, 7, 1,1,1); }
            if (menx == 2 && meny == 14) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 7,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(4, 7, 1,1,1); monset(5, 7, 1,1,1); }
            if (menx == 3 && meny == 14) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);
                // The same kind of threshold is used here with gameflg2[6] < 4.
                if (gameflg2[6] < 4) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 4 && meny == 14) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 8, 8,1,1,1); monset(4, 8, 1,1,1); monset(6, 8, 1,1,1); }
            if (menx == 4 && meny == 13) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 4, 6,1,1,1); objset(4, 12, 0, 10, 9,1,1,1);
                // gameflg2[24] < 1 holds for 0 and for any negative value, so it is not the same
                // as an == 0 test if negative values can occur.
                if (gameflg2[24] < 1) { objset(4, 3, 4, 0, 0,1,1,1); } monset(5, 8, 1,1,1); monset(8, 8, 1,1,1); }
            if (menx == 4 && meny == 12) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 6, 4,1,1,1); objset(4, 12, 0, 10, 7,1,1,1);
                // This block is value 1 of the gameflg1 sequence listed at screen (2, 7).
                if (gameflg1 == 1) { objset(4, 3, 5, 0, 0,1,1,1); monset(7, 9, 99, 12,1); } monset(8, 8, 1,1,1); }
            if (menx == 5 && meny == 14) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 3, 1,1,1,1); objset(4, 8, 0, 10, 1,1,1,1);
                objset(2, 3, 3, 3, 10,1,1,1); objset(4, 7, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 3, 10, 10,1,1,1); objset(4, 6, 0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 6 && meny == 14) { mapf = 1; objset(4, 12, 0, 9, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 3, 1,1,1,1); objset(4, 9, 0, 3, 10,1,1,1);
                objset(2, 0, 3, 10, 1,1,1,1); objset(4, 4, 0, 9, 2,1,1,1); objset(4, 12, 0, 9, 1,1,1,1); objset(2, 1, 3, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); }
            if (menx == 5 && meny == 10) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(8, 10, 1,1,1); monset(8, 10, 1,1,1); }
            if (menx == 5 && meny == 11) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); monset(8, 10, 1,1,1); monset(9, 10, 1,1,1); }
            if (menx == 5 && meny == 12) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 6, 10,1,1,1); }
            if (menx == 5 && meny == 13) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 12, 8,1,1,1); }
            if (menx == 6 && meny == 10) { mapf = 2; objset(4, 13,2, 5, 3,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 10,1,1,1); objset(4, 11, 0, 11, 10,1,1,1); monset(10, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 11) { mapf = 2; objset(4, 1, 17, 0, 0,1,1,1); objset(4, 11, 0, 7, 3,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); monset(9, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 12) { objset(4, 10, 0, 5, 7,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); monset(8, 10, 1,1,1); monset(10, 10, 1,1,1); }
            if (menx == 6 && meny == 13) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(9, 10, 1,1,1); monset(9, 10, 1,1,1); }
            if (menx == 7 && meny == 11) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 5, 5,1,1,1); objset(4, 11, 0, 2, 9,1,1,1); objset(4, 11, 0, 12, 9,1,1,1);
                // gameflg2[8] == 0 switches the first monset to 4, 22 and otherwise uses 1, 1, 1.
                if (gameflg2[8] == 0) { monset(9, 11, 4, 22,1); } else { monset(9, 11, 1,1,1); } monset(10, 11, 1,1,1); }
            if (menx == 7 && meny == 12) { objset(4, 10, 0, 4, 3,1,1,1);  objset(4, 10, 0, 8, 10,1,1,1); monset(8, 11, 1,1,1); monset(8, 11, 1,1,1); }
            if (menx == 7 && meny == 13) { objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); monset(8, 11, 1,1,1); monset(9, 11, 1,1,1); }
            if (menx == 7 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 9, 2,1,1,1); objset(4, 10, 0, 12, 9,1,1,1); objset(2, 4, 3, 3, 9,1,1,1); }
            if (menx == 8 && meny == 12) { objset(4, 10, 0, 7, 4,1,1,1); objset(4, 10, 0, 2, 10,1,1,1); monset(9, 11, 1,1,1); monset(10, 11, 1,1,1); }
            if (menx == 8 && meny == 13) { objset(4, 10, 0, 7, 3,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(10, 11, 1,1,1); monset(10, 11, 1,1,1); }
            if (menx == 8 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1);  objset(4, 10,0, 3, 7,1,1,1);   objset(4, 10, 0, 11, 7,1,1,1); monset(8, 11, 1,1,1); monset(9, 11, 1,1,1); }
            if (menx == 9 && meny == 11) { objset(4, 1, 0, 0, 0,1,1,1);  objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); objset(2, 5, 3, 10, 3,1,1,1); }
            if (menx == 8 && meny == 11) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 6, 5,1,1,1);  objset(4, 10, 0, 12, 10,1,1,1); monset(8, 12, 1,1,1); monset(8, 12, 1,1,1); }
            if (menx == 9 && meny == 12) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(9, 12, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 9 && meny == 13) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 6,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);  monset(8, 12, 1, 1,1); monset(10, 12, 1,1,1); }
            if (menx == 9 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(4, 10, 0, 4,  9,1,1,1);
                if (gameflg2[7] == 2) { objset(5, 21, 0, 192, 160, 1,1,1); } monset(9, 12,1,1,1); monset(9, 12, 1,1,1); }
            if (menx == 10 && meny == 12) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); monset(9, 12, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 10 && meny == 13) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(8, 12, 1, 1,1); monset(10, 12, 1,1,1); }
            if (menx == 8 && meny == 10) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 8, 4,1,1,1);
                if (gameflg2[9] < 3) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 9 && meny == 10) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                monset(8, 13, 1,1,1); monset(9, 13, 1,1,1); monset(10, 13, 1,1,1); }
            if (menx == 10 && meny == 10) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                if (gameflg2[25] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(9, 13, 1,1,1); monset(9, 13, 1,1,1); monset(12, 13, 1,1,1); }
            if (menx == 10 && meny == 11) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 6, 5,1,1,1); objset(4, 12, 0, 10, 9,1,1,1);
                // This block is value 2 of the gameflg1 sequence. It adds monset(11, 14, 99, 12,
                // 1) alongside two ordinary calls whose arguments come from other screens' sets.
                if (gameflg1 == 2) { objset(4, 3, 5, 0, 0,1,1,1); monset(11, 14, 99, 12,1); } monset(8, 8, 1,1,1); monset(10, 12, 1,1,1); }
            if (menx == 11 && meny == 13) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 12, 3,1,1,1); objset(4, 9, 0, 1, 9,1,1,1);
                objset(2, 1, 4, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); objset(2, 2, 4, 1, 4,1,1,1); objset(4, 6, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); }
            if (menx == 11 && meny == 14) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 8, 0, 1, 2,1,1,1); objset(4, 9, 0, 12, 2,1,1,1); objset(4, 13,3, 6, 3,1,1,1);
                objset(2, 0, 4, 3, 10,1,1,1); objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 3, 4, 9, 10,1,1,1); objset(4, 7, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1); }
            if (menx == 12 && meny == 13) { objset(4, 1, 3, 0, 0,1,1,1);  objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(12, 15, 1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); }
            if (menx == 11 && meny == 12) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 3,1,1,1); }
            if (menx == 12 && meny == 12) { objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); monset(13, 15, 1,1,1); }
            if (menx == 13 && meny == 12) { objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(13, 15, 1,1,1); monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 14 && meny == 12) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); monset(12, 15, 1,1,1); monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 11 && meny == 11) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); }
            if (menx == 12 && meny == 11) { objset(4, 0,17, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1);  objset(4, 10, 0, 8, 8,1,1,1);
                monset(13, 15, 1,1,1); monset(14, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 13 && meny == 11) { objset(4, 0,  0, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 12, 3,1,1,1); monset(12, 15, 1,1,1); monset(12, 15, 1,1,1); monset(14, 15, 1,1,1); }
            if (menx == 14 && meny == 11) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); objset(2, 5, 4, 5, 6,1,1,1); }
            if (menx == 13 && meny == 13) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 4,1,1,1);   objset(4, 10, 0, 11, 9,1,1,1); monset(13, 16, 1,1,1); monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 14 && meny == 13) { if (gameflg2[33] == 2) { objset(5, 36, 0, 128, 128, 1,1,1); } objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 11, 5,1,1,1);
                // When gameflg2[34] is 3, the single monset(3, 34, 99, 8, 12) replaces all three
                // regular monset calls rather than adding to them.
                if (gameflg2[34] == 3) { monset(3, 34, 99, 8, 12); } else { monset(12, 16, 1,1,1); monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); } }
            if (menx == 12 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); }
            if (menx == 13 && meny == 14) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 8,1,1,1);  objset(4, 10, 0, 10, 7,1,1,1);
                // gameflg2[12] == 0 switches the first monset to 4, 26. The two calls below are
                // made regardless of the flag.
                if (gameflg2[12] == 0) { monset(13, 16, 4, 26,1); } else { monset(13, 16, 1,1,1); }
                monset(14, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 11 && meny == 10) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1);  objset(4, 10, 0, 6, 9,1,1,1); objset(4, 10, 0, 12, 4,1,1,1); monset(12, 16, 1,1,1); monset(12, 16, 1,1,1); monset(14, 16, 1,1,1); }
            // The first monset here always gets 30, 23, 1, with no flag check; screen (5, 4) does
            // the same for its last call.
            if (menx == 12 && meny == 10) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1);  objset(4, 10, 0, 7, 9,1,1,1); monset(13, 16, 30, 23,1); monset(13, 16, 1,1,1); monset(14, 16, 1,1,1); }
            if (menx == 11 && meny == 9) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 8, 4,1,1,1); objset(4, 11, 0, 5, 9,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 12 && meny == 9) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 2, 2,1,1,1);  objset(4, 10, 0, 8, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            if (menx == 13 && meny == 9) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1);  objset(4, 10, 0, 10, 4,1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 14 && meny == 9) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 5,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); objset(2, 4, 4, 10, 5,1,1,1); }
            if (menx == 11 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 8,1,1,1); objset(4, 11, 0, 12, 4,1,1,1);
                // gameflg2[11] == 1 adds objset(5, 25, ...). This screen has no monset calls.
                if (gameflg2[11] == 1) { objset(5, 25, 0, 32, 32, 1,1,1); }  }
            if (menx == 12 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 8, 3,1,1,1); objset(4, 11, 0, 3, 10,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(14, 17, 1,1,1); }
            if (menx == 13 && meny == 8) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 3, 3,1,1,1); objset(4, 11, 0, 7, 10,1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            if (menx == 14 && meny == 8) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(12, 17, 1,1,1); monset(13, 17, 1,1,1); monset(13, 17, 1,1,1); }
            // gameflg2[13] below 3 adds objset(4, 3, 7).
            if (menx == 14 && meny == 7) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 10, 0, 9, 3,1,1,1); objset(4, 10, 0, 9, 9,1,1,1); if (gameflg2[13] < 3) { objset(4, 3, 7, 0, 0,1,1,1); } }
            if (menx == 13 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 4, 8,1,1,1); monset(12, 18, 1,1,1); monset(12, 18, 1,1,1); monset(14, 18, 1,1,1); }
            if (menx == 12 && meny == 7) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                if (gameflg2[26] < 1) { objset(4, 3, 7, 0, 0,1,1,1); } monset(14, 18, 1,1,1); monset(14, 18, 1,1,1); monset(16, 18, 1,1,1); }
            if (menx == 11 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 4,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                // This block is value 3 of the gameflg1 sequence.
                if (gameflg1 == 3) { objset(4, 3, 4, 0, 0,1,1,1); monset(15, 19, 99, 12,1); } monset(12, 18, 1,1,1); monset(13, 18, 1,1,1); }
            if (menx == 13 && meny == 6) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 8, 0, 3, 3,1,1,1); objset(4, 9, 0, 10, 3,1,1,1);
                objset(2, 3, 5, 3, 10,1,1,1); objset(4, 7, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 5, 10, 10,1,1,1); objset(4, 6, 0, 12, 10,1,1,1); objset(4, 12, 0, 12, 11,1,1,1); }
            if (menx == 14 && meny == 6) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 9, 0, 2, 3,1,1,1); objset(4, 8, 0, 10, 3,1,1,1);
                objset(2, 1, 5, 2, 10,1,1,1); objset(4, 5, 0, 4, 10,1,1,1); objset(4, 12, 0, 4, 11,1,1,1); objset(2, 0, 5, 9, 10,1,1,1); objset(4, 4, 0, 11, 10,1,1,1); objset(4, 12, 0, 11, 11,1,1,1);
                // gameflg2[17] == 2 puts objset(2, 4, 5, ...) on this screen. Screen (14, 2)
                // places a call with the same first three arguments when gameflg2[17] != 2, so at
                // any flag value exactly one of the two screens has it.
                if (gameflg2[17] == 2) { objset(2, 4, 5, 6, 3,1,1,1); } }
            if (menx == 11 && meny == 6) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 12, 8,1,1,1); }
            if (menx == 12 && meny == 6) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); }
            if (menx == 11 && meny == 5) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 3,1,1,1);
                monset(16, 20, 1,1,1); monset(17, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 12 && meny == 5) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); objset(4, 10, 0, 10, 5,1,1,1);
                monset(16, 20, 1,1,1); monset(16, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 13 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 6,1,1,1);
                monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); }
            if (menx == 14 && meny == 5) { if (gameflg2[33] == 1) { objset(5, 36, 0, 176, 128, 1,1,1); } objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1);
                objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 7, 8,1,1,1); monset(16, 20, 1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 14 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 10, 8,1,1,1); objset(2, 5, 5, 7, 3,1,1,1); }
            if (menx == 11 && meny == 4) { objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 6, 10,1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 12 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0,10, 4,1,1,1); objset(4, 10, 0, 6, 6,1,1,1); monset(17, 20, 1,1,1); monset(17, 20, 1,1,1); monset(18, 20, 1,1,1); }
            if (menx == 10 && meny == 4) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); monset(16, 21, 1,1,1); monset(16, 21, 1,1,1); monset(17, 21, 1,1,1); }
            if (menx == 10 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 10, 9,1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 3) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 6,1,1,1);
                monset(16, 21, 1,1,1); monset(18, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 10 && meny == 2) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1);
                if (gameflg2[16] == 1) { objset(5, 30, 0, 96, 96, 1,1,1); } monset(17, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 2) { objset(4, 0, 16, 0,0, 1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1); objset(4, 10, 0, 7, 9,1,1,1); monset(16, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 12 && meny == 2) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 6, 8,1,1,1); monset(17, 21, 1,1,1); monset(17, 21, 1,1,1); monset(18, 21, 1,1,1); }
            if (menx == 11 && meny == 1) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 8, 6,1,1,1); objset(4, 10, 0,12, 6,1,1,1); monset(16, 22, 1,1,1); monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 12 && meny == 1) { objset(4, 0, 16, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 10, 10,1,1,1); monset(17, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 13 && meny == 1) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 6, 3,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); monset(16, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 1) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(17, 22, 1,1,1); monset(17, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 2) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 5,1,1,1);
                // This is the complement of the gameflg2[17] == 2 test on screen (14, 6). Both
                // checks must change together, or the call would appear on both screens or on
                // neither.
                if (gameflg2[17] != 2) { objset(2, 4, 5, 8, 6,1,1,1); } }
            if (menx == 13 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 11, 0, 4, 5,1,1,1); objset(4, 11, 0, 11, 9,1,1,1); monset(16, 22, 1,1,1); monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 14 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 3,1,1,1); objset(4, 11, 0, 11, 5,1,1,1);
                // gameflg2[14] == 0 switches the first monset to 4, 28. Note that its second
                // argument is 21, while the two calls after it use 22.
                if (gameflg2[14] == 0) { monset(17, 21, 4, 28,1); } else { monset(17, 21, 1,1,1); } monset(18, 22, 1,1,1); monset(18, 22, 1,1,1); }
            if (menx == 12 && meny == 0) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1);
                // gameflg2[18] below 2 adds objset(4, 3, 7).
                objset(4, 10, 0, 6, 10,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); if (gameflg2[18] < 2) { objset(4, 3, 7, 0, 0,1,1,1); } }
            if (menx == 11 && meny == 0) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 8, 4,1,1,1); objset(4, 12, 0, 4, 9,1,1,1);
                monset(16, 23, 1,1,1); monset(17, 23, 1,1,1); monset(17, 23, 1,1,1); }
            if (menx == 10 && meny == 0) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 18, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 10, 5,1,1,1);
                if (gameflg2[27] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(16, 23, 1,1,1); monset(17, 23, 1,1,1); monset(20, 23, 1,1,1); }
            if (menx == 10 && meny == 1) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 10, 4,1,1,1);
                // This block is value 4 of the gameflg1 sequence.
                if (gameflg1 == 4) { objset(4, 3, 7, 0, 0,1,1,1); monset(19, 24, 99, 12,1); } monset(17, 23, 1,1,1); monset(18, 23, 1,1,1); }
            if (menx == 9 && meny == 3) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 7, 4,1,1,1); objset(4, 9, 0, 6, 9,1,1,1);
                objset(2, 3, 6, 1, 6,1,1,1); objset(4, 7, 0, 2, 5,1,1,1); objset(4, 12, 0, 1, 5,1,1,1); objset(2, 1, 6, 12, 6,1,1,1); objset(4, 5, 0, 12, 5,1,1,1); objset(4, 12, 0, 13, 5,1,1,1); }
            if (menx == 9 && meny == 4) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 13, 4, 6, 7,1,1,1);
                objset(2, 0, 6, 1, 5,1,1,1); objset(4, 4, 0, 2, 4,1,1,1); objset(4, 12, 0, 1, 4,1,1,1); objset(2, 2, 6, 12, 5,1,1,1); objset(4, 6, 0, 12, 4,1,1,1); objset(4, 12, 0, 13, 4,1,1,1); }
            // gameflg2[44] is the highest flag index read in this method, which is what sets the
            // 45-entry minimum.
            if (menx == 9 && meny == 0) { if (gameflg2[44] == 1) { objset(5, 37, 0, 176, 48, 1,1,1); } objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1);
                objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 2, 9,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); }
            if (menx == 9 && meny == 1) { objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 4, 11,1,1,1); }
            if (menx == 9 && meny == 2) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); }
            if (menx == 8 && meny == 0) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 9, 6,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); monset(20, 25, 1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); }
            if (menx == 8 && meny == 1) { objset(4, 10, 0, 6, 4,1,1,1); objset(4, 10, 0, 7, 10,1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 2) { objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 10, 7,1,1,1); monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 3) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 7, 9,1,1,1); monset(21, 25, 1,1,1); monset(21, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 8 && meny == 4) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 2,1,1,1); objset(4, 10, 0, 3, 8,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); monset(20, 25, 1,1,1); monset(20, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 7 && meny == 0) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); objset(4, 10, 0, 11, 10,1,1,1);
                // The neighbouring checks of this kind (gameflg2[5], [8], [12], [14]) select the
                // changed arguments when the flag is 0. This one selects them only when
                // gameflg2[20] is exactly 2; 0 and 1 take the else branch.
                if (gameflg2[20] == 2) { monset(21, 25, 4, 32,1); } else { monset(21, 25, 1,1,1); } monset(22, 25, 1,1,1); monset(22, 25, 1,1,1); }
            if (menx == 7 && meny == 1) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 12, 3,1,1,1); objset(4, 10, 0, 8, 8,1,1,1); objset(2, 4, 6, 3, 2,1,1,1); }
            if (menx == 7 && meny == 2) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 7,1,1,1); monset(20, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 7 && meny == 3) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(20, 26, 1,1,1); monset(20, 26, 1,1,1); monset(20, 26, 1,1,1); }
            if (menx == 6 && meny == 2) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1); objset(4, 10, 0, 11, 6,1,1,1); monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 6 && meny == 3) { objset(4, 0, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 5,1,1,1); objset(4, 10, 0, 3, 9,1,1,1); monset(22, 26, 1,1,1); monset(22, 26, 1,1,1); monset(22, 26, 1,1,1); }
            if (menx == 6 && meny == 4) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 11, 3,1,1,1); objset(4, 10, 0, 6, 6,1,1,1); monset(20, 26, 1,1,1); monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); }
            if (menx == 5 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); objset(4, 11, 0, 10, 9,1,1,1);
                // This is the gameflg2[19] == 2 side of the pair with screen (5, 2); any value
                // other than 1 or 2 shows neither call.
                if (gameflg2[19] == 2) { objset(2, 5, 6, 2, 3,1,1,1); } }
            if (menx == 5 && meny == 4) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);
                monset(21, 26, 1,1,1); monset(21, 26, 1,1,1); monset(22, 26, 30, 23,1); }
            if (menx == 5 && meny == 1) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 6, 4,1,1,1); objset(4, 11, 0, 8, 10,1,1,1); monset(21, 27, 1,1,1); monset(21, 27, 1,1,1); monset(21, 27, 1,1,1); }
            if (menx == 5 && meny == 2) { mapf = 2; objset(4, 1, 17, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 11, 0, 10, 4,1,1,1); objset(4, 11, 0, 6, 9,1,1,1);
                // gameflg2[19] == 1 adds objset(5, 31, ...) here. On screen (5, 0) the value 2
                // adds a different call, so the two never appear together.
                if (gameflg2[19] == 1) { objset(5, 31, 0, 64, 64, 1,1,1); } monset(20, 27, 1,1,1); monset(20, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 5 && meny == 3) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 6, 2,1,1,1);  objset(4, 10, 0, 11, 10,1,1,1); monset(20, 27, 1,1,1); monset(21, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 0) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 6, 10,1,1,1); monset(20, 27, 1,1,1); monset(22, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 1) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 11, 3,1,1,1); objset(4, 11, 0, 11, 10,1,1,1); monset(21, 27, 1,1,1); monset(22, 27, 1,1,1); monset(22, 27, 1,1,1); }
            if (menx == 4 && meny == 2) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 11, 0, 7, 3,1,1,1); objset(4, 11, 0, 3, 9,1,1,1); monset(20, 27, 1,1,1); monset(20, 27, 1,1,1); monset(21, 27, 1,1,1); }
            if (menx == 3 && meny == 2) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 12, 4,1,1,1);
                // gameflg2[21] below 3 adds objset(4, 3, 6). This screen has no monset calls.
                if (gameflg2[21] < 3) { objset(4, 3, 6, 0, 0,1,1,1); } }
            if (menx == 3 && meny == 3) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 11, 7,1,1,1); monset(21, 28, 1,1,1); monset(22, 28, 1,1,1); monset(22, 28, 1,1,1); }
            if (menx == 4 && meny == 3) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 5,1,1,1); objset(4, 12, 0, 9, 5,1,1,1);
                if (gameflg2[28] < 1) { objset(4, 3, 6, 0, 0,1,1,1); } monset(20, 28, 1,1,1); monset(21, 28, 1,1,1); monset(24, 28, 1,1,1); }
            if (menx == 4 && meny == 4) { mapf = 3; objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 12, 0, 5, 8,1,1,1); objset(4, 12, 0, 10, 3,1,1,1);
                // This block is value 5 of the gameflg1 sequence.
                if (gameflg1 == 5) { objset(4, 3, 6, 0, 0,1,1,1); monset(23, 29, 99, 12,1); } monset(20, 28, 1,1,1); monset(22, 28, 1,1,1); }
            if (menx == 4 && meny == 7) { mapf = 1; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 8, 0, 0,1,1,1); objset(4, 2, 9, 0, 0,1,1,1); objset(4, 8, 0, 3, 9,1,1,1); objset(4, 9, 0, 10, 1,1,1,1);
                objset(2, 3, 7, 1, 4,1,1,1); objset(4, 7, 0, 2, 3,1,1,1); objset(4, 12, 0, 1, 3,1,1,1); objset(2, 1, 7, 12, 8,1,1,1); objset(4, 5, 0, 12, 7,1,1,1); objset(4, 12, 0, 13, 7,1,1,1); }
            if (menx == 4 && meny == 8) { mapf = 1; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 9, 0, 3, 2,1,1,1); objset(4, 14, 0, 12, 8,1,1,1);
                objset(2, 0, 7, 3, 10,1,1,1); objset(4, 4, 0, 5, 10,1,1,1); objset(4, 12, 0, 5, 11,1,1,1); objset(2, 2, 7, 12, 3,1,1,1); objset(4, 6, 0, 12, 2,1,1,1); objset(4, 12, 0, 13, 2,1,1,1); }
            if (menx == 4 && meny == 5) { objset(4, 2, 8, 0, 0,1,1,1);  objset(4, 2, 9, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 10, 5,1,1,1); }
            if (menx == 4 && meny == 6) { objset(4, 2, 12, 0, 0,1,1,1); objset(4, 2, 13, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 5 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 10, 0, 7, 7,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 5 && meny == 6) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 6 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(25, 30, 1,1,1); }
            if (menx == 7 && meny == 4) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(2, 5, 7, 10, 3,1,1,1); }
            if (menx == 7 && meny == 5) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 10, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1);
                monset(25, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 8 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 3,1,1,1); objset(4, 10, 0, 9, 8,1,1,1); monset(24, 30, 1,1,1); monset(26, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 9 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 8, 3,1,1,1); monset(24, 30, 1,1,1); monset(25, 30, 1,1,1); monset(26, 30, 1,1,1); }
            if (menx == 10 && meny == 5) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 10,1,1,1); objset(4, 10, 0, 5, 3,1,1,1);
                // This is the gameflg2[22] == 1 case of the three-screen sequence described at
                // screen (5, 7).
                if (gameflg2[22] == 1) { objset(5, 34, 0, 160, 64, 1,1,1); } }
            if (menx == 9 && meny == 6) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1);  objset(4, 10, 0, 4, 8,1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 6) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 6, 4,1,1,1); objset(4, 11, 0, 2, 9,1,1,1); objset(4, 11, 0, 11, 8,1,1,1); monset(24, 31, 1,1,1); monset(24, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 9 && meny == 7) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1);  objset(4, 10, 0, 10, 7,1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 7) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 4, 4,1,1,1); objset(4, 11, 0, 7, 8,1,1,1); monset(24, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 9 && meny == 8) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 8, 2,1,1,1);  objset(4, 10, 0, 8, 10,1,1,1); monset(24, 31, 1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); }
            if (menx == 10 && meny == 8) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 10, 2,1,1,1); objset(4, 11, 0, 3, 7,1,1,1); monset(25, 31, 1,1,1); monset(25, 31, 1,1,1); monset(26, 31, 1,1,1); }
            if (menx == 10 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(2, 4, 7, 10, 8,1,1,1); }
            if (menx == 9 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 0, 16, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);  objset(4, 10, 0, 11, 4,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 8 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 8, 3,1,1,1);  objset(4, 10, 0, 4, 8,1,1,1); monset(24, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 7 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 4, 9,1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 7 && meny == 10) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 4,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                // This is the gameflg2[22] == 5 case of that sequence.
                if (gameflg2[22] == 5) { objset(2, 2, 8, 7, 9,1,1,1); } }
            if (menx == 6 && meny == 9) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 3, 7,1,1,1);  objset(4, 10, 0, 11, 9,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 5 && meny == 9) { objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 0, 17, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1);  objset(4, 10, 0, 11, 3,1,1,1); monset(24, 32, 1,1,1); monset(26, 32, 1,1,1); monset(26, 32, 1,1,1); }
            if (menx == 5 && meny == 8) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 3, 3,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); monset(24, 32, 1,1,1); monset(25, 32, 1,1,1); monset(25, 32, 1,1,1); }
            if (menx == 5 && meny == 7) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 10, 0, 5, 5,1,1,1); objset(4, 10, 0, 9, 9,1,1,1);
                // gameflg2[22] is read on three screens: 1 adds objset(5, 34, ...) on (10, 5), 4
                // adds objset(5, 36, ...) here, and 5 adds objset(2, 2, 8, ...) on (7, 10). Below
                // 5 this screen also gets objset(4, 3, 5), so at 4 it gets both calls, and at 5 it
                // gets neither.
                if (gameflg2[22] == 4) { objset(5, 36, 0, 16, 16, 1,1,1); } if (gameflg2[22] < 5) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 6 && meny == 7) { mapf = 3; objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 12, 0, 5, 4,1,1,1); objset(4, 12, 0, 5, 8,1,1,1);
                // Only gameflg2[29] == 0 adds the call; any other value, including negatives,
                // leaves it out.
                if (gameflg2[29] == 0) { objset(4, 3, 5, 0, 0,1,1,1); } }
            if (menx == 6 && meny == 6) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 18, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                monset(0, 33, 1,1,1); monset(3, 33, 1,1,1); monset(1, 33, 1,1,1); monset(2, 33, 1,1,1); }
            if (menx == 7 && meny == 6) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 6,1,1,1); objset(4, 12, 0, 11, 6,1,1,1);
                monset(7, 33, 1,1,1); monset(4, 33, 1,1,1); monset(5, 33, 1,1,1); monset(6, 33, 1,1,1); }
            if (menx == 8 && meny == 6) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 19, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 4, 4,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                // Screens (8, 6), (8, 7), (8, 8) and (6, 8) each start with one monset whose last
                // argument is 8, followed by three calls with 1, 1, 1.
                monset(19, 33, 8, 9,8); monset(16, 33, 1,1,1); monset(17, 33, 1,1,1); monset(18, 33, 1,1,1); }
            if (menx == 8 && meny == 7) { mapf = 3; objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 12, 0, 5, 6,1,1,1); objset(4, 12, 0, 10, 6,1,1,1);
                monset(23, 33, 9, 8,8); monset(20, 33, 1,1,1); monset(21, 33, 1,1,1); monset(22, 33, 1,1,1); }
            if (menx == 8 && meny == 8) { mapf = 3; objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 16, 0, 0,1,1,1); objset(4, 12, 0, 6, 4,1,1,1); objset(4, 12, 0, 6, 8,1,1,1);
                monset(15, 33, 7, 10,8); monset(12, 33, 1,1,1); monset(13, 33, 1,1,1); monset(14, 33, 1,1,1); }
            if (menx == 7 && meny == 8) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 10, 4,1,1,1); objset(4, 12, 0, 3, 8,1,1,1);
                monset(0, 33, 1,1,1); monset(24, 33, 1,1,1); monset(25, 33, 1,1,1); monset(26, 33, 1,1,1); }
            if (menx == 6 && meny == 8) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 17, 0, 0,1,1,1); objset(4, 12, 0, 7, 3,1,1,1); objset(4, 12, 0, 10, 8,1,1,1);
                monset(11, 33, 5, 11,8); monset(8, 33, 1,1,1); monset(9, 33, 1,1,1); monset(10, 33, 1,1,1); }
            if (menx == 7 && meny == 7) { mapf = 3; objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 3,1,1,1); objset(4, 12, 0, 11, 9,1,1,1);
                // gameflg1 == 6 adds five monset calls, and every one of them is conditional. When
                // the flag has any other value, this screen makes no monset calls at all.
                // gameflg2[30] > 0 adds objset(2, 1, 9, ...) independently of gameflg1.
                if (gameflg1 ==6) { monset(27, 34, 99, 12,1); monset(2, 33, 1,1,1); monset(6, 33, 1,1,1); monset(18, 33, 1,1,1); monset(0, 33, 1,1,1); } if (gameflg2[30] > 0) { objset(2, 1, 9, 10, 5,1,1,1); }}
            if (menx == 6 && meny == 1) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 13, 8, 6, 7,1,1,1); objset(4, 10, 0, 7, 2,1,1,1); }
            if (menx == 6 && meny == 0) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                // Math.abs is applied to the remainder, not to nextInt() itself, so the argument
                // stays in 0..27 even for Integer.MIN_VALUE. For example, -55 % 28 is -27, and its
                // absolute value is 27. The first call gets the extra arguments 10, 11, 11 and the
                // three in the loop get 1, 1, 1, so this screen always makes four monset calls.
                // batsw is set to 1 here and on the other random-monster screens, and this method
                // never sets it back to 0.
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 35, 10, 11, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 35, 1,1,1); } }
            if (menx == 13 && meny == 10) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 13, 7, 6, 3,1,1,1); objset(4, 11, 0, 13, 10,1,1,1); }
            if (menx == 14 && meny == 10) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 10, 4,1,1,1);
                // This follows the same pattern as screen (6, 0), with second argument 36 and
                // special arguments 15, 10, 11.
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 36, 15, 10, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 36, 1,1,1); } }
            if (menx == 3 && meny == 10) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 13, 6, 9, 1,1,1,1); objset(4, 10, 0, 11, 10,1,1,1); }
            if (menx == 3 && meny == 11) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 9, 8,1,1,1);
                // This follows the same pattern with second argument 37 and special arguments 20,
                // 9, 11.
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 37, 20, 9, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 37, 1,1,1); } }
            if (menx == 0 && meny == 3) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 0, 0, 0,1,1,1); objset(4, 13, 5, 5, 3,1,1,1);
                objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 0 && meny == 4) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 10, 5,1,1,1);
                // Unlike the neighbouring random screens, there is no special first call here: all
                // four calls use 1, 1, 1. batsw is still set to 1.
                batsw = 1; for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 38, 1,1,1); } }
            if (menx == 0 && meny == 5) { mapf = 2; objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 3, 4,1,1,1); objset(4, 11, 0, 10, 5,1,1,1);
                // One special call with 30, 8, 11 comes first, then three ordinary calls, all with
                // second argument 38.
                batsw = 1; monset(Math.abs(rand.nextInt() % 28), 38, 30, 8, 11); for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 38, 1,1,1); } }
            if (menx == 0 && meny == 15) { objset(4, 0, 0, 0, 0,1,1,1); objset(4, 0, 3, 0, 0,1,1,1); objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1);
                // gameflg2[36] below 3 adds objset(4, 3, 5). Screen (2, 15) reads the same flag,
                // but for == 1.
                if (gameflg2[36] < 3) { objset(4, 3, 5, 0, 0,1,1,1); } objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 11, 9,1,1,1); }
            if (menx == 1 && meny == 15) { mapf = 3; objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); objset(4, 2, 1, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1);
                objset(4, 12, 0, 4, 6,1,1,1); objset(4, 12, 0, 10, 6,1,1,1); monset(28, 43, 1,1,1); }
            if (menx == 2 && meny == 15) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 0, 0, 0,1,1,1);
                // gameflg2[36] == 1 adds objset(5, 13, ...). Since 1 is also below 3, screen (0,
                // 15) gets its extra call at the same value.
                if (gameflg2[36] == 1) { objset(5, 13, 0, 32, 32, 1,1,1); }objset(4, 11, 0, 5, 6,1,1,1); objset(4, 11, 0, 10, 9,1,1,1); }
            if (menx == 0 && meny == 16) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 7, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1);
                // This screen and several below draw random first arguments without touching
                // batsw, so they leave it as it was.
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 16) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 0, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 17) { objset(4, 0, 3, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 8,1,1,1); objset(4, 10, 0, 10, 3,1,1,1);
                // Each of the four iterations draws a fresh value in 0..3 and takes case 0 one
                // time in four. A visit therefore makes between zero and four calls with 10, 11,
                // 13, and the rest with 1, 1, 1. The switch uses its own random draw, separate
                // from the one that picks the first argument, so the two are not tied together.
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 10, 11, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            // gameflg2[37] == 3 changes the first argument from 1 to 2 for the entry whose second
            // argument is 18. The same swap is keyed on gameflg2[40], [38] and [39] for screens
            // (2, 18), (4, 16) and (4, 18), each with its own second argument.
            if (menx == 2 && meny == 16) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); if (gameflg2[37] == 3) { objset(4, 2, 18, 0, 0,1,1,1); } else { objset(4, 1, 18, 0, 0,1,1,1); }
                objset(4, 10, 0, 4, 5,1,1,1); objset(4, 10, 0, 12, 9,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 50, 10, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 2 && meny == 17) { objset(4, 2, 1, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 3, 2,1,1,1); objset(4, 10, 0, 9, 8,1,1,1);
                // Every iteration here uses 70, 23, 1. Unlike the loops that mix in special
                // arguments one time in four, all three calls get the same extra arguments.
                for (int i = 0; i < 3; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 70, 23, 1); } }
            // This uses the same swap as screen (2, 16), keyed on gameflg2[40] for second argument
            // 17.
            if (menx == 2 && meny == 18) { objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); if (gameflg2[40] == 3) { objset(4, 2, 17, 0, 0,1,1,1); } else { objset(4, 1, 17, 0, 0,1,1,1); }
                objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 10, 6,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 40, 100, 9, 13); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 3 && meny == 16) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 8, 8,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 3 && meny == 17) { mapf = 3; objset(4, 2, 10, 0, 0,1,1,1); objset(4, 2, 11, 0, 0,1,1,1); objset(4, 2, 2, 0, 0,1,1,1); objset(4, 2, 3, 0, 0,1,1,1); objset(4, 2, 0, 0, 0,1,1,1); objset(4, 12, 0, 3, 8,1,1,1); objset(4, 12, 0, 8, 5,1,1,1);
                // In one draw out of four on average, the arguments are 1000, 8, 15 instead of 1,
                // 1, 1.
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 1000, 8, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            if (menx == 3 && meny == 18) { objset(4, 2, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 10, 0, 4, 7,1,1,1); objset(4, 10, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 4 && meny == 15) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 11, 0, 4, 9,1,1,1); objset(4, 11, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 15) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 3, 6,1,1,1); objset(4, 11, 0, 10, 7,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 200, 10, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            // This uses the same swap again, keyed on gameflg2[38] for second argument 19.
            if (menx == 4 && meny == 16) { objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); if (gameflg2[38] == 3) { objset(4, 2, 19, 0, 0,1,1,1); } else { objset(4, 1, 19, 0, 0,1,1,1); }
                objset(4, 10, 0, 8, 3,1,1,1); objset(4, 10, 0, 5, 9,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 50, 11, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            // With gameflg2[41] == 1, two objset calls (second arguments 14 and 15) replace the
            // single call with 3. Every other value takes the single call.
            if (menx == 4 && meny == 17) { if (gameflg2[41] == 1) { objset(4, 2, 14, 0, 0,1,1,1); objset(4, 2, 15, 0, 0,1,1,1); } else { objset(4, 2, 3, 0, 0,1,1,1); }
                objset(4, 1, 17, 0, 0,1,1,1); objset(4, 10, 0, 5, 8,1,1,1); objset(4, 10, 0, 9, 4,1,1,1); }
            // Here the swap comes first in the block and is keyed on gameflg2[39] for second
            // argument 16.
            if (menx == 4 && meny == 18) { if (gameflg2[39] == 3) { objset(4, 2, 16, 0, 0,1,1,1); } else { objset(4, 1, 16, 0, 0,1,1,1); }
                objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 11, 8,1,1,1); for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) {
                    case 0: monset(Math.abs(rand.nextInt() % 28), 40, 200, 8, 13); break; default: monset(Math.abs(rand.nextInt() % 28), 40, 1,1,1); break; } } }
            if (menx == 4 && meny == 19) { objset(4, 1, 16, 0, 0,1,1,1); objset(4, 0, 18, 0,0, 1,1,1); objset(4, 10, 0, 7, 8,1,1,1); objset(4, 10, 0, 9, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 4 && meny == 20) { objset(4, 0, 1, 0, 0,1,1,1); objset(4, 0, 2, 0, 0,1,1,1); objset(4, 10, 0, 5, 2,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 17) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 4, 5,1,1,1); objset(4, 11, 0, 9, 10,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 200, 9, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 5 && meny == 18) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 11, 0, 8, 3,1,1,1); objset(4, 11, 0, 4, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 5 && meny == 19) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 10, 0, 3, 6,1,1,1); objset(4, 10, 0, 10, 4,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 100, 11, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            if (menx == 3 && meny == 19) { objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 19, 0, 0,1,1,1); objset(4, 10, 0, 4, 4,1,1,1); objset(4, 10, 0, 10, 9,1,1,1);
                // All four iterations use 70, 23, 1, as on screen (2, 17), but this loop runs four
                // times instead of three.
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 70, 23, 1); } }
            if (menx == 3 && meny == 20) { objset(4, 0, 2, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 10, 0, 4, 6,1,1,1); objset(4, 10, 0, 11, 4,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 100, 10, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 2 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 11, 0, 3, 6,1,1,1); objset(4, 11, 0, 11, 7,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 18, 0, 0,1,1,1); objset(4, 11, 0, 7, 4,1,1,1); objset(4, 11, 0, 7, 9,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 1 && meny == 20) { mapf = 2; objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 16, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 10, 7,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 41, 500, 8, 14); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 41, 1,1,1); break; } } }
            if (menx == 0 && meny == 20) { mapf = 2; objset(4, 1, 3, 0, 0,1,1,1); objset(4, 1, 2, 0, 0,1,1,1); objset(4, 1, 17, 0, 0,1,1,1); objset(4, 11, 0, 4, 7,1,1,1); objset(4, 11, 0, 11, 4,1,1,1);
                for (int i = 0; i < 4; i++) { monset(Math.abs(rand.nextInt() % 28), 39, 1,1,1); } }
            if (menx == 0 && meny == 19) { mapf = 2; objset(4, 1, 0, 0, 0,1,1,1); objset(4, 1, 1, 0, 0,1,1,1); objset(4, 1, 3, 0, 0,1,1,1); objset(4, 11, 0, 6, 5,1,1,1); objset(4, 11, 0, 8, 9,1,1,1);
                for (int i = 0; i < 4; i++) { switch (Math.abs(rand.nextInt() % 4)) { case 0: monset(Math.abs(rand.nextInt() % 28), 42, 500, 9, 15); break;
                    default: monset(Math.abs(rand.nextInt() % 28), 42, 1,1,1); break; } } }
            // This pass runs once, after every screen block, so it sees only what was placed
            // during this call. Slots still holding the reset value 100 in objt are skipped. Only
            // slots whose objt ended up as exactly 1 are passed to objhantei, and umarirtn(i) is
            // called when that returns 1.
            for (int i = 1; i < 20; i++) { if (objt[i] == 1) { if (objhantei(i, objx[i], objy[i], objxs[i], objys[i], objt[i], objs[i]) == 1) { umarirtn(i); } } }
        }
    }
}
