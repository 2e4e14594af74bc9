import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

	class ImageCanvas extends Canvas implements Runnable,
			CommandListener {
		Random rand;

		int snd;

		String[] menuko;

		String[] mes;

		int titlecnt;

		int menx, meny;

		int mapf2;

		int gameflg1;

		int[] gameflg2;

		int make;

		boolean rankf;

		String rank; // ランキング

		int nanido;

		int star;

		int batsw;

		final int[][] monpara;

		int[] monpara2; // キャラナム

		boolean[] objf;

		int[] jikimuki;

		int[] objga;

		int[] objx;

		int[] objy;

		int[] objxs;

		int[] objys;

		int[] objt;

		int[] objs;

		int[] objss;

		boolean[] movef;

		int[] lv;

		int[] exp;

		int[] nexp;

		int[] mhp;

		int[] hp;

		int[] mmp;

		int[] mpp;

		int[] str;

		int[] def;

		int[] mag;

		int[] agl;

		int[] gold;

		int[] damcnt;

		int[] move;

		int[] tamaritu;

		int[] itemritu;

		int[] itemsyu;

		int[] itemsyu2;

		int[] smescnt;

		String[] smes;

		int[] prtcnt;

		int[] bricnt;

		int[] spdcnt;

		int[] bakucnt;

		boolean[] tamaf;

		int[] tamamuki;

		int[] tamax;

		int[] tamay;

		int[] tamaxs;

		int[] tamays;

		int[] tamas;

		/**
		 * Slot 0 is the hero, whose position chrmove chases, so monsters use only slots 1 to 19.
		 */
		public void monset(int j, int k, int l, int m, int n) {
			for (int i = 1; i < 20; i++) {
				if (objf[i] == false) {
					objf[i] = true;
					objt[i] = 1;
					// The absolute remainder is 0 to 10, so x lands on a 16-pixel grid from 32 to
					// 192; y runs likewise from 32 to 160.
					objx[i] = (Math.abs(rand.nextInt() % 11) + 2) * 16;
					objy[i] = (Math.abs(rand.nextInt() % 9) + 2) * 16;
					jikimuki[i] = 8;
					movef[i] = false;
					damcnt[i] = 0;
					smescnt[i] = 0;
					smes[i] = "";
					bricnt[i] = 0;
					spdcnt[i] = 0;
					bakucnt[i] = 0;
					tamaf[i] = false;
					objss[i] = 0;
					objs[i] = monpara2[j];

					if (gameflg1 > 6 && k < 34) {
						k = 35;
					}

					mhp[i] = monpara[k][0] * nanido;
					hp[i] = mhp[i];
					str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5))
							* nanido;
					def[i] = (monpara[k][2] + Math.abs(rand.nextInt() % 3))
							* nanido;
					agl[i] = (monpara[k][3] + Math.abs(rand.nextInt() % 2))
							* nanido;
					mag[i] = (monpara[k][4] + Math.abs(rand.nextInt() % 10))
							* nanido;
					exp[i] = (monpara[k][5] + Math.abs(rand.nextInt() % 5))
							* nanido;
					gold[i] = (monpara[k][6] + Math.abs(rand.nextInt() % 5))
							* nanido;
					move[i] = 10 + Math.abs(rand.nextInt() % 3);
					tamaritu[i] = 40;

					// The remainder is 1 only for ±1, roughly one chance in 300. The rare monster
					// scales by 2 instead of nanido and drops fixed item 37.
					if (gameflg1 > 6 && Math.abs(rand.nextInt() % 300) == 1) {

						mhp[i] = monpara[k][0] * 2;
						hp[i] = mhp[i];
						str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5)) * 2;
						exp[i] = (monpara[k][5] + Math.abs(rand.nextInt() % 5)) * 2;
						itemritu[i] = 5;
						itemsyu[i] = 37;
						itemsyu2[i] = 1;

					} else {

						itemritu[i] = l; // アイテム出現確率
						itemsyu[i] = m; // アイテム種類
						itemsyu2[i] = n; // アイテム強力
					}

					// This tests the l argument, not itemritu, so it also overwrites the rate 5
					// set in the rare branch whenever l is over 10.
					if (star > 15 && l > 10 && l != 99) {
						itemritu[i] = l / 2;
					}

					// Stats come from the tai() record; parseInt throws NumberFormatException if a
					// field is not numeric. For example, field 5 = 200 gives mhp 100.
					if (j == 28) {

						String[] pasobuf;
						pasobuf = tai();
						make++;
						taisave();

						mhp[i] = Integer.parseInt(pasobuf[5]) / 2;
						hp[i] = mhp[i];
						str[i] = Integer.parseInt(pasobuf[6]) * 2;
						def[i] = Integer.parseInt(pasobuf[7]) / 2;
						agl[i] = Integer.parseInt(pasobuf[9]) - 10;
						mag[i] = Integer.parseInt(pasobuf[8]);
						exp[i] = Integer.parseInt(pasobuf[1]) / 1000;
						gold[i] = Integer.parseInt(pasobuf[10]) / 100;
						mes[0] = pasobuf[2] + "が現れた!";
						mesrtn(0, 20, 50, 12, 0);
					}

					// An objs value outside 0 to 28 leaves the sprite and size from the slot's
					// previous occupant.
					switch (objs[i]) {

					case 0:
						objga[i] = 42;
						objxs[i] = 20;
						objys[i] = 14;
						break;
					case 1:
						objga[i] = 74;
						objxs[i] = 12;
						objys[i] = 24;
						break;
					case 2:
						objga[i] = 76;
						objxs[i] = 10;
						objys[i] = 22;
						break;
					case 3:
						objga[i] = 78;
						objxs[i] = 15;
						objys[i] = 18;
						break;
					case 4:
						objga[i] = 80;
						objxs[i] = 12;
						objys[i] = 15;
						break;
					case 5:
						objga[i] = 82;
						objxs[i] = 8;
						objys[i] = 7;
						break;
					case 6:
						objga[i] = 84;
						objxs[i] = 12;
						objys[i] = 13;
						break;
					case 7:
						objga[i] = 86;
						objxs[i] = 22;
						objys[i] = 28;
						break;
					case 8:
						objga[i] = 88;
						objxs[i] = 24;
						objys[i] = 14;
						break;
					case 9:
						objga[i] = 90;
						objxs[i] = 24;
						objys[i] = 18;
						break;
					case 10:
						objga[i] = 92;
						objxs[i] = 17;
						objys[i] = 9;
						break;
					case 11:
						objga[i] = 94;
						objxs[i] = 12;
						objys[i] = 20;
						break;
					case 12:
						objga[i] = 96;
						objxs[i] = 8;
						objys[i] = 18;
						break;
					case 13:
						objga[i] = 98;
						objxs[i] = 16;
						objys[i] = 20;
						break;
					case 14:
						objga[i] = 100;
						objxs[i] = 16;
						objys[i] = 24;
						break;
					case 15:
						objga[i] = 102;
						objxs[i] = 16;
						objys[i] = 21;
						break;
					case 16:
						objga[i] = 104;
						objxs[i] = 24;
						objys[i] = 32;
						break;
					case 17:
						objga[i] = 106;
						objxs[i] = 9;
						objys[i] = 14;
						break;
					case 18:
						objga[i] = 108;
						objxs[i] = 16;
						objys[i] = 14;
						break;
					case 19:
						objga[i] = 110;
						objxs[i] = 20;
						objys[i] = 28;
						break;
					case 20:
						objga[i] = 112;
						objxs[i] = 18;
						objys[i] = 26;
						break;
					case 21:
						objga[i] = 114;
						objxs[i] = 16;
						objys[i] = 20;
						break;
					case 22:
						objga[i] = 116;
						objxs[i] = 18;
						objys[i] = 16;
						break;
					case 23:
						objga[i] = 118;
						objxs[i] = 22;
						objys[i] = 28;
						break;
					case 24:
						objga[i] = 120;
						objxs[i] = 22;
						objys[i] = 26;
						break;
					case 25:
						objga[i] = 122;
						objxs[i] = 16;
						objys[i] = 12;
						break;
					case 26:
						objga[i] = 124;
						objxs[i] = 11;
						objys[i] = 9;
						break;
					case 27:
						objga[i] = 126;
						objxs[i] = 24;
						objys[i] = 32;
						break;
					case 28:
						objga[i] = 1;
						objxs[i] = 24;
						objys[i] = 28;
						break;

					}

					// This runs before the two checks below, so either of them can turn the slot
					// back on after it was cleared here.
					if (gameflg1 > 6 && batsw == 0) {
						objf[i] = false;
					}

					if (menx == 14 && meny == 13 && gameflg2[34] == 3) {
						objf[i] = true;
						mhp[i] = monpara[k][0] * 2;
						hp[i] = mhp[i];
						str[i] = (monpara[k][1] + Math.abs(rand.nextInt() % 5)) * 2;
					}
					if (j == 28) {
						objf[i] = true;
					}
					// Adding 20 pushes i past the loop bound, so each call fills at most one slot;
					// if slots 1 to 19 are all taken, nothing is placed.
					i += 20; // 空き枠に一体置いたらループを抜ける
				}
			}
		}

		public void lvup(int j) {
			// Uses the level before the increment: at level 3, nexp rises by 300.
			nexp[j] += lv[j] * 100;
			mhp[j] += (lv[j] * 5 + Math.abs(rand.nextInt() % 2));
			mmp[j] += (lv[j] * 3 + Math.abs(rand.nextInt() % 2));
			str[j] += (8 + Math.abs(rand.nextInt() % 3));
			def[j] += (5 + Math.abs(rand.nextInt() % 3));
			mag[j] += (6 + Math.abs(rand.nextInt() % 3));
			agl[j]++;
			// mpp is reset to half of the new mag, not added to.
			mpp[j] = mag[j] / 2;
			lv[j]++;
			if (gameflg1 > 6 && lv[j] > nanido * 200) {
				nanido++;
			}
		}

		public void sysuse(int j) {

			switch (j) {

			case 0:
				if (menx == 1 && meny == 15) {
					mes[0] = "対戦ｴﾘｱでは出来ません。";
					mesrtn(0, 23, 30, 12, 0);
					break;
				}
				save();
				mes[0] = "セーブしています。";
				mesrtn(0, 18, 30, 12, 0);
				break;

			case 1:
				if (menx == 1 && meny == 15) {
					mes[0] = "対戦ｴﾘｱでは出来ません。";
					mesrtn(0, 23, 30, 12, 0);
					break;
				}
				// The reset must come before load so loaded values overwrite fresh state.
				stsinit();
				gamestart();
				load();
				bgmrtn(1);
				mes[0] = "ロードしています。";
				titlecnt = 0;
				mesrtn(0, 18, 30, 12, 0);

				break;

			case 5:
				// conn() runs once; later calls reuse the cached rank.
				if (rankf == false) {
					rank = conn();
					rankf = true;
				}
				break;

			case 6:
				stsinit();
				gamestart();
				break;

			case 7:
				itemsei();
				mes[0] = "アイテムを整理しました。";
				mesrtn(0, 24, 30, 12, 0);
				break;
			case 8:
				if (snd == 1) {
					snd = 0;
					mapf2 = 99;
					menuko[8] = "サウンド無";
					bgmrtn(0);
				} else {
					snd = 1;
					menuko[8] = "サウンド有";
					bgmrtn(1);
				}
				break;
			case 10:
				nameinp();
				break;
			case 11:
				Crystal3o.this.destroyApp(true);
				notifyDestroyed();

				break;

			}

		}

		public void chrmove(int j) {

			int kazu = 12, tama = 0, hea = 0, bri = 0, spd = 0, prt = 0, tama2 = 0, wap = 0;

			if (objt[j] == 1) {
				switch (objs[j]) {

				case 0:
					kazu = 16;
					break;
				case 1:
					spd = 1;
					tama = 1;
					break;
				case 2:
					spd = 1;
					break;
				case 3:
					wap = 1;
					break;
				case 4:
					bri = 1;
					tama2 = 1;
					break;
				case 6:
					kazu = 16;
					prt = 1;
					break;
				case 7:
					hea = 1;
					prt = 1;
					bri = 1;
					tama2 = 1;
					tama = 1;
					break;
				case 8:
					tama2 = 1;
					break;
				case 9:
					bri = 1;
					wap = 1;
					break;
				case 10:
					tama2 = 1;
					break;
				case 11:
					wap = 1;
					break;
				case 13:
					kazu = 16;
					tama = 1;
					break;
				case 14:
					hea = 1;
					tama = 1;
					break;
				case 15:
					kazu = 16;
					hea = 1;
					bri = 1;
					break;
				case 16:
					kazu = 16;
					prt = 1;
					break;
				case 17:
					prt = 1;
					break;
				case 19:
					bri = 1;
					tama = 1;
					break;
				case 20:
					tama = 1;
					spd = 1;
					break;
				case 21:
					spd = 1;
					wap = 1;
					break;
				case 22:
					kazu = 16;
					break;
				case 23:
					tama2 = 1;
					spd = 1;
					prt = 1;
					break;
				case 24:
					prt = 1;
					tama2 = 1;
					break;
				case 26:
					bri = 1;
					break;
				case 27:
					kazu = 16;
					tama = 1;
					wap = 1;
					break;
				case 28:
					kazu = 16;
					tama = 1;
					tama2 = 1;
					bri = 0;
					spd = 0;
					prt = 0;
					break;
				}
			} else if (objt[j] == 2) {
				kazu = 8;
			}

			movef[j] = false;

			// 4～7は画面内で移動、8～11は主人公の方へ移動
			switch (Math.abs(rand.nextInt() % kazu)) {

			case 4:
				if (objx[j] < 240 - objxs[j]) {
					jikimuki[j] = 6;
					movef[j] = true;
				}
				break;
			case 5:
				if (objx[j] > 0) {
					jikimuki[j] = 4;
					movef[j] = true;
				}
				break;
			case 6:
				if (objy[j] < 208 - objys[j]) {
					jikimuki[j] = 8;
					movef[j] = true;
				}
				break;
			case 7:
				if (objy[j] > 0) {
					jikimuki[j] = 2;
					movef[j] = true;
				}
				break;

			case 8:
				if (objx[j] < objx[0]) {
					jikimuki[j] = 6;
					movef[j] = true;
				}
				break;
			case 9:
				if (objx[j] > objx[0]) {
					jikimuki[j] = 4;
					movef[j] = true;
				}
				break;
			case 10:
				if (objy[j] < objy[0]) {
					jikimuki[j] = 8;
					movef[j] = true;
				}
				break;
			case 11:
				if (objy[j] > objy[0]) {
					jikimuki[j] = 2;
					movef[j] = true;
				}
				break;

			}

			// The ability checks form one else-if chain, so at most one fires per call, in this
			// order of precedence. tamaritu must not be zero or the modulo throws; monset sets it
			// to 40, which gives about 1 in 40 for a shot, 1 in 160 for tama2 and 1 in 200 for a
			// heal.
			if (tama == 1 && Math.abs(rand.nextInt() % tamaritu[j]) == 1
					&& tamaf[j] == false) {

				if (Math.abs(rand.nextInt() % 2) == 1) {
					if (objx[j] < objx[0]) {
						tamaset(j, 2, 6, 20, 6);
					} else {
						tamaset(j, 2, 4, 20, 6);
					}
				} else {
					if (objy[j] < objy[0]) {
						tamaset(j, 2, 8, 20, 6);
					} else {
						tamaset(j, 2, 2, 20, 6);
					}
				}

			} else if (tama2 == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1
					&& tamaf[j] == false) {

				if (Math.abs(rand.nextInt() % 2) == 1) {
					if (objx[j] < objx[0]) {
						tamaset(j, 3, 6, 25, 8);
					} else {
						tamaset(j, 3, 4, 25, 8);
					}
				} else {
					if (objy[j] < objy[0]) {
						tamaset(j, 3, 8, 25, 8);
					} else {
						tamaset(j, 3, 2, 25, 8);
					}
				}

			} else if (hea == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 5)) == 1) {

				int work = 0;

				// The shown amount is before the cap at mhp, so it can exceed the real gain.
				work = str[j] / 4 + Math.abs(rand.nextInt() % 10);
				hp[j] += work;
				if (hp[j] > mhp[j]) {
					hp[j] = mhp[j];
				}

				smescnt[j] = 10;
				smes[j] = "ﾗｲﾌ+" + work;

			} else if (spd == 1 && spdcnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				spdcnt[j] = 100;
				smescnt[j] = 10;
				smes[j] = "AGL UP!";

			} else if (prt == 1 && prtcnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				prtcnt[j] = 100;
				smescnt[j] = 10;
				smes[j] = "STR UP!";

			} else if (bri == 1 && bricnt[j] == 0
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 5)) == 1) {

				bricnt[j] = 100;
				smescnt[j] = 10;
				smes[j] = "ﾊﾞﾘｱ!";

			} else if (wap == 1
					&& Math.abs(rand.nextInt() % (tamaritu[j] * 4)) == 1) {

				// 画面の反対側の区画へワープ
				if (objx[j] > 120 && objy[j] > 104) {
					objx[j] -= 100;
					objy[j] -= 80;
				} else if (objx[j] > 120 && objy[j] < 104) {
					objx[j] -= 100;
					objy[j] += 80;
				} else if (objx[j] < 120 && objy[j] > 104) {
					objx[j] += 100;
					objy[j] -= 80;
				} else if (objx[j] < 120 && objy[j] < 104) {
					objx[j] += 100;
					objy[j] += 80;
				}

				// If the warp lands on something, umarirtn relocates the monster.
				if (objhantei(j, objx[j], objy[j], objxs[j], objys[j], objt[j],
						objs[j]) == 1) {
					umarirtn(j);
				}

				smescnt[j] = 10;
				smes[j] = "ﾜｰﾌﾟ!";
			}

		}

		/**
		 * k is a direction (6 toward larger x, 4 smaller x, 8 larger y, 2 smaller y), l the length
		 * along it and n the width across. The shot starts against that side, centered: owner x
		 * 32, width 20, shot width 6 gives x 39. Any other k leaves position and size unchanged.
		 */
		public void tamaset(int j, int m, int k, int l, int n) {
			tamaf[j] = true;
			tamas[j] = m;
			tamamuki[j] = k;

			switch (tamamuki[j]) {

			case 2:
				tamaxs[j] = n;
				tamays[j] = l;
				tamax[j] = objx[j] + (objxs[j] - tamaxs[j]) / 2;
				tamay[j] = objy[j] - tamays[j];
				break;
			case 4:
				tamaxs[j] = l;
				tamays[j] = n;
				tamax[j] = objx[j] - tamaxs[j];
				tamay[j] = objy[j] + (objys[j] - tamays[j]) / 2;
				break;
			case 6:
				tamaxs[j] = l;
				tamays[j] = n;
				tamax[j] = objx[j] + objxs[j];
				tamay[j] = objy[j] + (objys[j] - tamays[j]) / 2;
				break;
			case 8:
				tamaxs[j] = n;
				tamays[j] = l;
				tamax[j] = objx[j] + (objxs[j] - tamaxs[j]) / 2;
				tamay[j] = objy[j] + objys[j];
				break;
			}

		}

	}

}
