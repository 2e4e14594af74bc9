import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet  {

	static Display display;
	static Thread runner;

	public Crystal3o() {
		display = Display.getDisplay(this);
		ImageCanvas canvas = new ImageCanvas(this);
		display.setCurrent(canvas);
		// The canvas loop runs on its own thread, started once here and not in startApp, so
		// resuming after pauseApp does not start a second loop.
		runner = new Thread(canvas);
		runner.start();
	}
	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	static class ImageCanvas extends Canvas implements Runnable, CommandListener {

		private Command soft1Command;
		private Command soft2Command;
		private Command nameCommand;
		public int id;
		boolean kidof;
		TextField input;
		StringItem output;
		Form form;
		private Player[] player;

		final int maximage;

		Image[] images;

		Thread thread;
		Random rand;

		final int maxx;
		final int maxy;
		final int maxy2;

		int opencnt;
		int crcnt;
		int cnt27;
		boolean cnt27f;
		boolean mahomesf;

		String soft1;
		String soft2;

		int mode;
		int firstf, firstcnt, snd, wait;
		final int waitt;
		final int hanwaitt;
		boolean jikim;
		int jikicnt;
		boolean sndf;

		int[] strx;int[] stry;
		int base;
		boolean menuf;
		int menuid;		//メニュのid
		int menusu;	//メニュの数
		int menux;int menuy;
		int menujx;
		String menuti;
		int menutii;
		String[] menuko;
		boolean mesf;
		int mesgyou;
		final int mescntt;
		int mescnt;
		int mesy;
		int memoji;
		String[] mes;
		String[][] memo;
		final int titlecntt;
		int titlecnt;
		int inpid;
		int inpidmax;
		boolean rest;

		boolean itemf;		//アイテムゲットフラグ
		int item1;			//アイテムID
		int motisu;	//所持数
		final int cntt, bakucntt,smescntt,bricntt,spdcntt,prtcntt,frzcntt,tamasoku,dokucntt;
		int menx,meny,mapf,mapf2,maemenx,maemeny,maex,maey,gameflg1;
		final int flg2su;
		int[] gameflg2;
		int kati,make,ptime;
		boolean rankf;
		String rank;
		String zenrank;
		int nanido,star,batsw;
		int[] kifu;
		final int kifukuti;
		boolean exithantei;
		final int maxmoti;	//所持アイテム数
		int[] moti;
		final int[] cost;
		final String[] motin;
		final int[] motiga;
		final String[] bukin;
		final int[] bukit;
		final int[] bukic;
		final String[] mahon;
		final int[] mahot;
		final int[] mahoc;
		final String[] bogun;
		final int[] bogut;
		final int[] boguc;
		final String[] kutun;
		final int[] kutut;
		final int[] kutuc;
		final int[][] monpara;
		int[] monpara2;
		String name,name2;

		final int maxobj;
		boolean[] objf,movef;
		int[] jikimuki,objga,objx,objy,objxs,objys,objt,objs,objss;
		int[] lv,exp,nexp,mhp,hp,mmp,mp,mpp,str,def,mag,agl,gold,buki,maho,bogu,kutu;
		int[] dam,damcnt,move,tamaritu,itemritu,itemsyu,itemsyu2,smescnt,doku,dokucnt,conf,prtcnt,bricnt,frzcnt,spdcnt,bakucnt,bakux,bakuy;
		String[] smes;
		int[] hanwait;
		boolean[] tamaf;
		int[] tamamuki,tamax,tamay,tamaxs,tamays,tamas;
		boolean beemf,frzf,sysf,innf,shopf,soubif,sontyof,menf,wemenf;
		int tempss;
		final int innc;
		String[] soubime;
		int[] soubine,soubipo,soubiid;
		boolean slotf;
		int bet,getep;
		boolean strt,stop1, stop2, stop3;
		int deme1,deme2,deme3;
		String slmes;

		/**
		 * Full reset for a new game: progress flags, records, stats and carried items. gamestart
		 * does not touch these, so they persist across its calls.
		 */
		public void stsinit() { //ステータス初期化
			gameflg1 = 0;
			star = 0;
			// Fixed bound: gameflg2 must hold at least 50 entries.
			for (int i = 0;i < 50;i++) gameflg2[i] = 0;
			for (int i = 0;i < 4;i++) mes[i] = " ";
			for (int i = 0;i < 3;i++) for (int j = 0;j < 4;j++) { memo[i][j] = " "; mes[j] = " "; }
			ptime = 0;
			menx = 0; meny = 0;
			nanido = 1;
			for (int i = 0;i < 7;i++) kifu[i] = 0;
			kati = 0;
			make = 0;
			maemenx = 0;
			maemeny = 0;
			maex = 0;
			maey = 0;
			lv[0] = 1;
			exp[0] = 0;
			nexp[0] = 50;
			mhp[0] = 10;
			// The player starts with full HP and MP.
			hp[0] = mhp[0];
			mmp[0] = 10;
			mp[0] = mmp[0];
			str[0] = 10;
			def[0] = 8;
			mag[0] = 7;
			// Integer division: 7 / 2 gives 3.
			mpp[0] = mag[0] / 2;
			agl[0] = 5;
			objxs[0] = 24;	//画像の横幅
			objys[0] = 28;	//画像の縦幅
			// Centres the sprite in a 240 by 208 area: (240 - 24) / 2 = 108, (208 - 28) / 2 = 90.
			objx[0] = (240 - objxs[0]) / 2;	//座標x
			objy[0] = (208 - objys[0]) / 2;	//座標y
			jikimuki[0] = 8;
			gold[0] = 100;
			buki[0] = 0;
			maho[0] = 0;
			bogu[0] = 0;
			kutu[0] = 0;
			doku[0] = 0;
			dokucnt[0] = 0;
			conf[0] = 0;
			prtcnt[0] = 0;
			bricnt[0] = 0;
			frzcnt[0] = 0;
			spdcnt[0] = 0;
			// Clears all 20 slots first so nothing from an earlier game remains before slots 0 to
			// 6 are filled.
			for (int i = 0;i < 20;i++) moti[i] = 0;
			moti[0] = 1;
			moti[1] = 2;
			moti[2] = 3;
			moti[3] = 4;
			moti[4] = 5;
			moti[5] = 6;
			moti[6] = 7;
			motisu = 6;
		}

		/**
		 * Resets only the per-run state of object 0 and clears every menu, shop and equipment
		 * flag. Level, gold and items set by stsinit are left as they are.
		 */
		public void gamestart() {
			menuf = false;
			sysf = false;
			innf = false;
			shopf = false;
			soubif = false;
			sontyof = false;
			menf = false;
			wemenf = false;
			rankf = false;
			frzf = false;
			tempss = 0;
			objf[0] = true;
			objga[0] = 1;
			objxs[0] = 24;	//画像の横幅
			objys[0] = 28;	//画像の縦幅
			// Same centring as in stsinit, so the sprite is back at 108, 90 on every start.
			objx[0] = (240 - objxs[0]) / 2;	//座標x
			objy[0] = (208 - objys[0]) / 2;	//座標y
			objt[0] = 0;
			objs[0] = 0;
			movef[0] = false;
			dam[0] = 0;
			damcnt[0] = 0;
			move[0] = 10;
			tamaritu[0] = 1;

			itemritu[0] = 1;
			itemsyu[0] = 0;
			itemsyu2[0] = 0;
			smescnt[0] = 0;
			smes[0] = "";
			bricnt[0] = 0;
			spdcnt[0] = 0;

			bakucnt[0] = 0;
			bakux[0] = 0;
			bakuy[0] = 0;
			tamaf[0] = false;
			tamamuki[0] = 0;
			tamax[0] = 0;
			tamay[0] = 0;
			tamaxs[0] = 0;
			tamays[0] = 0;
			tamas[0] = 0;
			titlecnt = 30;
			menrtn();
			softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
		}

	}
}
