import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

	static Display display;

	static class ImageCanvas extends Canvas implements Runnable,
			CommandListener {

		private final Crystal3o midlet;

		boolean kidof;
		TextField input;
		Random rand;
		int cnt27;
		boolean cnt27f;
		boolean mahomesf;
		int mode; // 0ゲーム　1セーブ画面		2ロード画面
		int firstf;

		int snd; // 0off 1on
		int wait;

		boolean jikim;
		int jikicnt;
		boolean sndf;
		int base;
		boolean menuf;
		int menuid;
		int menusu;
		int menux;
		int menuy;
		int menujx;
		String menuti;
		int menutii;
		String menuko[];
		boolean mesf;
		String mes[];
		int titlecnt;
		boolean rest;
		boolean itemf;
		int item1;
		int motisu;

		// マップデータ
		int menx;
		int meny;
		int mapf2;

		// セーブデータ
		int gameflg2[];
		int kati, make, ptime;
		boolean rankf;
		String rank;
		String zenrank;
		boolean exithantei;
		int moti[];

		String name2;

		boolean objf[];

		// キャラデータ
		int jikimuki[]; // 2上　4左　6右　8下
		int objx[];
		int objy[];
		int objxs[];
		int objys[];
		int objt[];
		int objs[];
		boolean movef[];
		int exp[];
		int nexp[];
		int mhp[];
		int hp[];
		int mp[];
		int mpp[];
		int gold[];
		int maho[];
		int damcnt[];
		int move[];
		int smescnt[];
		String smes[];
		int hanwait[];
		int doku[];
		int dokucnt[];
		int conf[];
		int prtcnt[];
		int bricnt[];
		int frzcnt[];
		int spdcnt[];
		int bakucnt[];
		int bakux[];
		int bakuy[];
		// タマデータ
		boolean tamaf[];
		int tamamuki[];
		int tamax[];
		int tamay[];
		int tamaxs[];
		int tamays[];
		int tamas[];
		// メニュー
		boolean frzf;
		boolean sysf;
		boolean innf;
		boolean shopf;
		boolean soubif;
		boolean sontyof;
		boolean menf;
		boolean wemenf;
		int tempss;
		// スロット
		boolean slotf;
		int bet;
		boolean strt;
		boolean stop1, stop2, stop3;
		int deme1, deme2, deme3;
		int getep;
		String slmes;


		public void mainrtn() {

			jikicnt++;
			// The counter reaches 4 and then resets, so jikim flips every fourth frame.
			if (jikicnt > 3) {
				sndf = true;
				jikim = !jikim;
				jikicnt = 0;
			}
			ptime++;
			// Wraps well below Integer.MAX_VALUE (2,147,483,647), so the increment cannot
			// overflow.
			if (ptime > 2100000000) {
				ptime = 0;
			}

			// キー操作なしで一定時間待つとドアが吹き飛ぶ
			if (menx == 10 && meny == 0 && gameflg2[27] == 0 && cnt27f) {
				if (cnt27 < 300) {
					cnt27++;
				} else {
					gameflg2[27] = 1;
					objdel(3, 0);
					cnt27f = false;
					cnt27 = 0;
					mes[0] = name2;
					mes[1] = "なんと!念力で";
					mes[2] = "ﾄﾞｱが吹き飛んだ!";
					mesrtn(2, 16, 50, 12, 1);
				}
			}

			for (int i = 0; i < 20; i++) {
				if (objf[i] == true && objt[i] < 3) {
					if (exp[0] >= nexp[0]) {
						lvup(0);
						smescnt[0] = 10;
						smes[0] = "Level up!";
					}

					if (hanwait[i] > 0) {
						hanwait[i]--;

					}

					int dx=0;
					int dy=0;

					if (frzcnt[i] == 0) {
						if (movef[i] == true) {
							
							switch (jikimuki[i]) {

							case 2:
								dy-=move[i];
								break;
							case 4:
								dx-=move[i];
								break;
							case 6:
								dx+=move[i];
								break;
							case 8:
								dy+=move[i];
								break;

							}
							// The move is applied only when the new box touches nothing; any
							// overlap cancels the whole step.
							if(objhantei(i, objx[i]+dx,objy[i]+dy, objxs[i], objys[i],objt[i],objs[i])==0){
								objx[i] += dx;
								objy[i] += dy;
							}
						}
						if (objt[i] == 1 || objt[i] == 2) {
							chrmove(i);
						}
					}
				}

				if (doku[i] == 1) {
					// Damage comes every 31 frames, because the counter runs 0..30. A value of 30
					// for mhp gives 1 plus 0..5 HP. The abs of a remainder by 6 is 0..5.
					if (dokucnt[i] == 30) {
						hp[i] -= mhp[i] / 30 + Math.abs(rand.nextInt() % 6);
						dokucnt[i] = 0;
					} else {
						dokucnt[i]++;
					}
				}
				if (objf[i] == true && hp[i] < 1) {
					bakucnt[i] = 8;
					// Centres the 17-pixel explosion on the sprite. A 33-pixel-wide sprite gives
					// an offset of 8.
					bakux[i] = objx[i] + (objxs[i] - 17) / 2;
					bakuy[i] = objy[i] + (objys[i] - 17) / 2;
					objf[i] = false;
					damcnt[i] = 0;
					doku[i] = 0;
					dokucnt[i] = 0;
					conf[i] = 0;
					prtcnt[i] = 0;
					bricnt[i] = 0;
					frzcnt[i] = 0;
					spdcnt[i] = 0;
					if (objt[i] == 1) {
						exp[0] += exp[i];
						// exp and gold are capped so that adding defeated enemies' rewards cannot
						// overflow.
						if (exp[0] > 2100000000) {
							exp[0] = 2100000000;
						}
						gold[0] += gold[i];
						if (gold[0] > 1000000) {
							gold[0] = 1000000;
						}
						if (objs[i] == 28) {
							kati++;
							make--;
							taisave();
						}
					}

					if (menx == 4 && meny == 3 && objt[i] == 4 && objs[i] == 3) {
						gameflg2[28] = 1;
						mes[0] = name2;
						mes[1] = "なんと!魔法の力で";
						mes[2] = "ﾄﾞｱを破壊できたぞ!";
						mesrtn(2, 18, 50, 12, 1);
					}
				}
				// マップ移動判定
				if (i == 0) {
					if (objx[0] < -objxs[0] / 2 && jikimuki[0] == 4) {
						if (menx == 0) {
							objx[0] = -objxs[0] / 2;
						} else {
							menx--;
							menrtn();
							bgmrtn(1);
							objx[0] = 240 - objxs[0] / 2;
						}
					} else if (objx[0] > 240 - objxs[0] / 2 && jikimuki[0] == 6) {
						menx++;
						menrtn();
						bgmrtn(1);
						objx[0] = -objxs[0] / 2;
					} else if (objy[0] < -objys[0] / 2 && jikimuki[0] == 2) {
						if (meny == 0) {
							objy[0] = -objys[0] / 2;
						} else {
							meny--;
							menrtn();
							bgmrtn(1);
							objy[0] = 208 - objys[0] / 2;
						}
					} else if (objy[0] > 208 - objys[0] / 2 && jikimuki[0] == 8) {
						meny++;
						menrtn();
						bgmrtn(1);
						objy[0] = -objys[0] / 2;
					}
				}
				if (tamaf[i] == true) {
					switch (tamamuki[i]) {
					case 2:
						// The bullet moves 12 pixels per frame. It is removed when it hits
						// something or is fully off the 240x208 screen.
						tamay[i] -= 720 / 60;
						break;
					case 4:
						tamax[i] -= 720 / 60;
						break;
					case 6:
						tamax[i] += 720 / 60;
						break;
					case 8:
						tamay[i] += 720 / 60;
						break;
					}
					if (objhantei(i, tamax[i], tamay[i], tamaxs[i], tamays[i],
							3, tamas[i]) > 0) {
						tamaf[i] = false;
					}

					if (tamax[i] > 240 || tamax[i] + tamaxs[i] < 0
							|| tamay[i] > 208 || tamay[i] + tamays[i] < 0) {
						tamaf[i] = false;
					}
				}
			}
		}

		/**
		 * Returns 1 if the given box overlaps any other live object among the 20 slots, else 0.
		 * Each side is shrunk by 5 pixels, so sprites may overlap slightly before they count as
		 * touching. A handler called here can set exithantei to stop the scan early.
		 */
		public int objhantei(int no, int x, int y, int xs, int ys, int ty, int se) {
			// ty: 3タマ
			int hantei = 0;
			exithantei = false;
			for (int hantei2 = 0; hantei2 < 20; hantei2++) {
				if (objf[hantei2] == true && hantei2 != no
						&& objx[hantei2] - (xs - 5) < x
						&& objx[hantei2] + (objxs[hantei2] - 5) > x
						&& objy[hantei2] - (ys - 5) < y
						&& objy[hantei2] + (objys[hantei2] - 5) > y) {

					hantei = 1;
					if (no == 0 && ty != 3 && objt[hantei2] == 5) {
						objf[hantei2] = false;
						itemsub(hantei2);
					} else if (((no == 0 && ty != 3 && objt[hantei2] == 1) || (ty == 1 && hantei2 == 0))
							&& hanwait[no] == 0) {
						hanwait[no] = 4;
						atcsub(no, hantei2);
					} else if (ty == 3
							&& ((no == 0 && objt[hantei2] == 1) || (hantei2 == 0 && se > 1))) {
						mahosub(no, hantei2, se);
					} else if (no == 0
							&& ty != 3
							&& (objt[hantei2] == 2
									|| objt[hantei2]==4)) {
						movef[0] = false;
						movef[hantei2] = false;
						koteisub(hantei2);
					} else if (menx == 4 && meny == 3 && no == 0
							&& objt[hantei2] == 4 && objs[hantei2] == 3) {
						mahosub(no, hantei2, 4);
					}
				}
				if (exithantei == true) {
					// Pushes the index past 20, so the loop ends after this object.
					hantei2 = 20 + 20;
				}
			}
			return hantei;
		}

		// コマンド
		private Command soft1Command;

		private Command soft2Command;

		private Command nameCommand;

		public void commandAction(Command cmd, Displayable d) {
			// Commands are ignored while wait is counting down.
			if (wait > 0) {
				return;
			}
			if (cmd == soft2Command) {
				if (slotf == true) {
					slotf = false;
					softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
				} else if (mode == 0) {
					if (sysf == false) {
						menuid = 0;
						menux = 150;
						menuy = 0;
						menujx = 12;
						menuti = "メニュー";
						// Centres the title within the menu width: (12 - 8) / 2 = 2.
						menutii = (menujx - 8) / 2;

						menuko[0] = "セーブ";
						menuko[1] = "ロード";
						menuko[2] = "ステイタス";
						menuko[3] = "持ち物";
						menuko[4] = "メモ";
						menuko[5] = "ランキング";
						menuko[6] = "初期化";
						menuko[7] = "アイテム整理";
						if (snd == 1) {
							menuko[8] = "サウンド有";
						} else {
							menuko[8] = "サウンド無";
						}
						menuko[9] = "遊び方";
						menuko[10] = "名前変更";
						menuko[11] = "ゲーム終了";
						// menusu is the last valid index, not a count. menuid wraps over
						// 0..menusu.
						menusu = 11;
						menuf = true;
						sysf = true;
						itemf = false;
						item1 = 0;
						softset("ｱｲﾃﾑ", "戻る");
						innf = false;
						shopf = false;
						soubif = false;
						sontyof = false;
						menf = false;
						wemenf = false;
						tempss = 0;
						// Closing the menu copies the current rank into zenrank once.
						if (rankf == true) {
							zenrank = rank;
							rankf = false;
						}
					} else {
						sysf = false;
						menuf = false;
						if (rankf == true) {
							zenrank = rank;
							rankf = false;
						}
						softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
					}
				} else if (mode == 1 || mode == 2) {
					midlet.destroyApp(true);
					midlet.notifyDestroyed();
				}
			}
			if (cmd == soft1Command) {
				if (slotf == false) {
					if (mode == 0) {
						if (sysf == false && innf == false && shopf == false
								&& soubif == false && sontyof == false
								&& menf == false && wemenf == false) {
							if (moti[0] != 0) {
								if (itemf == false) {
									frzf = false;
									itemf = true;
									item1 = 0;
									softset("戻る", "ﾒﾆｭｰ");
								} else {
									itemf = false;
									item1 = 0;
									softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
								}
							}
						} else {
							menuf = false;
							sysf = false;
							innf = false;
							shopf = false;
							soubif = false;
							sontyof = false;
							menf = false;
							wemenf = false;
							tempss = 0;
							if (rankf == true) {
								zenrank = rank;
								rankf = false;
							}
							softset("ｱｲﾃﾑ", "ﾒﾆｭｰ");
						}
					} else if (mode == 1) {
						save();
						mes[0] = "セーブしています。";
						mesrtn(0, 18, 30, 12, 0);
					} else if (mode == 2) {
						// The state is reset and a new game is set up before load is applied.
						stsinit();
						gamestart();
						load();
						bgmrtn(1);
						titlecnt = 0;
						mes[0] = "ロードしています。";
						mesrtn(0, 18, 30, 12, 0);
						mode = 0;
					}

				}
			}
			if (cmd == nameCommand) {
				name2 = input.getString();
				display.setCurrent(this);
			}
		}

		public synchronized void keyPressed(int keyCode) {
			if (firstf == 0 && wait == 0) {
				if (keyCode != 0 && kidof == false) {
					if (menx == 10 && meny == 0 && gameflg2[27] == 0) {
						cnt27 = 0;
					}
					// While the title is showing, a key only dismisses it. When rest is set, one
					// key press is swallowed.
					if (titlecnt > 0) {
						titlecnt = 0;
					} else {
						if (rest == false) {
							keyrtn(keyCode);
						} else {
							rest = false;
						}
					}
				}

			}
		}

		public synchronized void keyReleased(int keyCode) {
			if (keyCode != 0 && kidof == false) {
				// Any key release stops the player, so walking lasts only while a key is held.
				movef[0] = false;
			}
		}

		public void keyrtn(int keyCode) {
			// 画面イベント処理
			switch (keyCode) {

			// [1]スロット停止
			case 49:
				if (slotf == true && strt == true && stop1 == false) {
					stop1 = true;
					// Each stopped reel shows a value of 0..9.
					deme1 = Math.abs(rand.nextInt() % 10);
				}
				break;
			// [2]上
			case 50:
			case -1:
		// Key 2 also stops the second reel while the slot is active.
		if (slotf == true) {
			if (strt == true && stop2 == false) {
				stop2 = true;
				deme2 = Math.abs(rand.nextInt() % 10);
			}
		} else if (menuf == true) {
					menuid--;
					if (menuid < 0) {
						menuid = menusu;
					}
				} else if (mode == 0) {
					if (slotf == false) {
						if (itemf == true) {
							// Up and down move by 10 items and left and right by 1. Going past
							// either end jumps to the other end.
							item1 -= 10;
							if (item1 < 0) {
								item1 = motisu;
							}
						} else {
							jikimuki[0] = 2;
							movef[0] = true;
						}
					}
				}
				break;
			// [3]スロット停止
			case 51:
				if (slotf == true && strt == true && stop3 == false) {
					stop3 = true;
					deme3 = Math.abs(rand.nextInt() % 10);
				}
				break;
			// [4]左
			case 52:
			case -3:
				if (mode == 0) {
					if (slotf == false && menuf == false) {
						if (itemf == true) {
							item1--;
							if (item1 < 0) {
								item1 = motisu;
							}
						} else {
							jikimuki[0] = 4;
							movef[0] = true;
						}
					}
				}
				break;
			// [5]決定 (スロット中はスロット開始)
			case 53:
				if (slotf == true) {
					if (strt == false && bet > 0) {
						slmes = "      ";
						getep = 0;
						strt = true;
						stop1 = false;
						stop2 = false;
						stop3 = false;
					}
					break;
				}
			// 決定キー
			case -5:
					if (mesf == true) {
						mesf = false;
					} else if (sysf == true) {
						sysuse(menuid);
					} else if (sontyof == true) {
						sontyouse(menuid);
					} else if (soubif == true) {
						soubiuse(menuid);
					} else if (innf == true) {
						innuse(menuid);
					} else if (shopf == true) {
						shopuse(menuid);
					} else if (menf == true) {
						menuse(menuid);
					} else if (wemenf == true) {
						wemenuse(menuid);
					} else if (mode == 0 && itemf == true) {
						motiuse();
					} else if (mode == 0 && frzf == true
							&& tamaf[0] == false && frzcnt[0] == 0) {
						// When frzf is set, the confirm key fires a type-1 shot in place of normal
						// magic.
						tamaset(0, 1, jikimuki[0], 30, 8);
						frzf = false;
					} else if (mode == 0 && tamaf[0] == false && mp[0] >= mpp[0] && frzcnt[0] == 0) {
						if (maho[0] > 0) {
							// Higher maho levels fire larger bullets. The cost is mpp, paid only
							// if mp is at least mpp.
							switch (maho[0]) {
							case 1:
							case 2:
								tamaset(0, 0, jikimuki[0], 15, 6);
								break;
							case 3:
							case 4:
								tamaset(0, 0, jikimuki[0], 20, 6);
								break;
							case 5:
							case 6:
							case 7:
							case 8:
								tamaset(0, 0, jikimuki[0], 25, 6);
								break;
							default:
								tamaset(0, 0, jikimuki[0], 30, 8);
								break;
							}
							mp[0] -= mpp[0];
						} else if (mahomesf) {
							mahomesf = false;
							mes[0] = name2;
							mes[1] = "装備屋で杖を買わないと";
							mes[2] = "魔法が使えないようだ。";
							mesrtn(2, 22, 50, 12, 0);
						}
					}
				break;
			// [6]右
			case 54:
			case -4:
				if (mode == 0) {
					if (slotf == false && menuf == false) {
						if (itemf == true) {
							item1++;
							if (item1 > motisu) {
								item1 = 0;
							}
						} else {
							jikimuki[0] = 6;
							movef[0] = true;
						}
					}
				}
				break;
			// [8]下 (スロット中はBET)
			case 56:
				if (slotf == true) {
					if (strt == false) {
						if (gold[0] < 100) {
						} else {
							bet += 100;
							gold[0] -= 100;
							// Raising the bet past 900 gives the 900 back and restarts the bet at
							// 100. For example, a 900 bet plus 100 becomes 1000, so 900 is
							// returned and the bet is 100, a net cost of 100.
							if (bet > 900) {
								gold[0] += 900;
								bet = 100;
							}
						}
					}
					break;
				}
			// 下キー
			case -2:
				if (menuf == true) {
					menuid++;
					if (menuid > menusu) {
						menuid = 0;
					}
				} else if (mode == 0) {
					if (slotf == false) {
						if (itemf == true) {
							item1 += 10;
							if (item1 > motisu) {
								item1 = 0;
							}
						} else {
							jikimuki[0] = 8;
							movef[0] = true;
						}
					}
				}
				break;
			// [9]スロット(BET)
			case 57:
				if (slotf == true) {
					if (strt == false) {
						// Key 9 bets all gold when there is less than 900, otherwise 900. With
						// under 100 it does nothing.
						if (gold[0] < 100) {
						} else if (gold[0] < 900) {
							bet = gold[0];
							gold[0] = 0;
						} else {
							bet = 900;
							gold[0] -= 900;
						}
					}
				}
				break;
			// [0]
			case 48:
				if (mode == 0 && sysf == true) {
					umarirtn(0);
				}
				break;
			// [#]サウンド
			case 35:
				if (mode == 0) {
					if (snd == 1) {
						snd = 0;
						mapf2 = 99;
						bgmrtn(0);
					} else {
						snd = 1;
						bgmrtn(1);
					}
				}
				break;
			// [*]
			case 42:
				base++;
				// base cycles through 0..3.
				if (base > 3) {
					base = 0;
				}
				break;
			}
		}

	}
}
