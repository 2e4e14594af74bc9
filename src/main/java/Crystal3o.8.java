import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {
    static class ImageCanvas extends Canvas implements Runnable,CommandListener {
        Random rand;

        boolean menuf;
        int menuid;
        int menusu;
        int menux;//menu left menuX
        int menuy;//menu top menuY
        int menujx;  //menu width jisu
        String menuti;
        int menutii;
        String[]menuko;

        String mes[];
        int gameflg1;
        int  gameflg2[];

        int star;

        int kifu[];

        int objss[];

        int[] lv;
        int[] mhp;
        int[] hp;
        int[] mmp;
        int[] mp;
        int[] str;
        int[] def;
        int[] mag;
        int[] agl;
        int[] gold;
        int[] bogu;

        int smescnt[];
        String smes[];
        int doku[];
        int conf[];

        boolean innf;
        boolean sontyof;

        int tempss;



        /**
         * Opens the inn menu only once while innf is set, so repeated calls don't reset the cursor
         * or replace tempss.
         */
        public void inn(int i){
            if (!innf){
                menuid=0;
                // menusu holds the last item index, not the count. Two entries here means a value
                // of 1.
                menusu=1;
                menux=5;
                menuy=5;
                menujx=14;
                menuti="宿屋";
                // (14-4)/2 gives a title offset of 5.
                menutii=(menujx-4)/2;
                // The price is lv[0]*5, so level 12 costs 60G. innuse recomputes it when charging,
                // so the two always match for the same level.
                menuko[0]="泊まる　"+(lv[0]*5)+"G";
                menuko[1]="話す";
                menuf=true;
                softset("戻る","ﾒﾆｭｰ");
                innf=true;
                // Remembers which inn was opened. innuse reads tempss later to choose the
                // dialogue.
                tempss=objss[i];
            }
        }
        public void innuse(int i){
            // mes[0] is set even when the branches below show nothing, such as a tempss outside 1
            // to 7.
            mes[0]="宿屋";
            if (i==0){
                // Stays are free and skipped only when HP and MP are full and both doku and conf
                // are cleared.
                if (hp[0]>=mhp[0] && mp[0]>=mmp[0] && doku[0]<=0 && conf[0]<=0){
                    mes[1]="休まなくて大丈夫です。";
                    mes[2]="頑張ってくださいね！";
                    mesrtn(2,22,20,12,0);
                }else{
                    // Gold is taken only if the full price is available. Otherwise nothing
                    // changes.
                    if (gold[0]>=lv[0]*5){
                        gold[0]-=lv[0]*5;
                        hp[0]=mhp[0];
                        mp[0]=mmp[0];
                        doku[0]=0;
                        conf[0]=0;
                        mes[1]="お泊まりですね。";
                        mes[2]=(lv[0]*5)+"Gになります。";
                        mesrtn(2,18,20,12,0);
                    }else{
                        mes[1]="すみませんけど";
                        mes[2]="お金が足りません。";
                        mesrtn(2,18,20,12,0);
                    }
                }
            }
            if (i==1) {
                // In each case, talking moves a flag forward the first time, so that line is said
                // once and a fixed line follows.
                switch(tempss){
                case 1:
                    if (gameflg2[1]==0){
                        gameflg2[1]=1;
                        mes[1]="南東の方にﾜｲﾝに詳";
                        mes[2]="しいｿﾑﾘｴが居ます。";
                        mesrtn(2,18,20,24,1);
                    }else{
                        mes[1]="ﾜｲﾝは少量なら健康";
                        mes[2]="にいいそうですよ。";
                        mesrtn(2,18,20,24,0);
                    }
                    break;
                case 2:
                    if (gameflg2[3]==0){
                        gameflg2[3]=1;
                        mes[1]="探し物が見つかるﾏｯﾌﾟ";
                        mes[2]="があるらしいですよ。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="景気が悪くて商売になりま";
                        mes[2]="せん・・・お金が欲しい。";
                        mesrtn(2,24,20,24,0);
                    }
                    break;
                case 3:
                    // gameflg2[35] is tested before gameflg2[7], so it takes priority while it
                    // equals 1.
                    if (gameflg2[35]==1){
                        gameflg2[35]=2;
                        mes[1]="ﾚｱの国に行ける不思議";
                        mes[2]="な地図があるみたい。";
                        mesrtn(2,20,20,24,1);
                    }else if (gameflg2[7]==0){
                        gameflg2[7]=1;
                        mes[1]="北の方に命の泉が";
                        mes[2]="あるらしいですよ。";
                        mesrtn(2,18,20,24,1);
                    }else{
                        mes[1]="東の山脈にｴﾘｸｻｰを作れる";
                        mes[2]="魔女が居るらしいです。";
                        mesrtn(2,23,20,24,0);
                    }
                    break;
                case 4:
                    if (gameflg2[11]==0){
                        gameflg2[11]=1;
                        mes[1]="北のゴミ捨て場で";
                        mes[2]="ｱﾝﾃﾅを見かけました。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="ﾊｸｼｮﾝ!きっと誰か";
                        mes[2]="が噂してるんだ!";
                        mesrtn(2,16,20,24,0);
                    }
                    break;
                case 5:
                    if (gameflg2[15]==0){
                        gameflg2[15]=1;
                        mes[1]="先日、東の方を旅をして";
                        mes[2]="る本好きに会いました。";
                        mesrtn(2,22,20,24,1);
                    }else{
                        mes[1]="勉強したって役に立た";
                        mes[2]="ないことばかりだよ。";
                        mesrtn(2,20,20,24,0);
                    }
                    break;
                case 6:
                    // Math.abs(nextInt()%30) ranges from 0 to 29, so the line shows about once in
                    // 30 talks. It also needs gameflg1 above 6 and flag 44 unset.
                    if (gameflg1>6 && gameflg2[44]==0 && Math.abs(rand.nextInt()%30)==1){
                        gameflg2[44]=1;
                        mes[1]="流れ星を見ましたよ。";
                        mes[2]="願いが叶うかなー。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="北西にいる占い師が水晶玉";
                        mes[2]="をもっているらしいです。";
                        mesrtn(2,24,20,24,0);
                    }
                    break;
                case 7:
                    if (bogu[0]==11 && gameflg2[32]==0){
                        gameflg2[32]=1;
                        mes[1]="息子が病気で苦しんでい";
                        mes[2]="ます。助けてください。";
                        mesrtn(2,22,20,24,1);
                    }else if (gameflg2[32]==2){
                        gameflg2[32]=3;
                        bogu[0]=12;
                        motirtn(4,16);
                        mes[1]="これで治ります。お礼";
                        mes[2]="に家宝の鎧をどうぞ。";
                        mesrtn(2,20,20,24,1);
                    }else{
                        mes[1]="ｳﾗﾇｽを倒せばまた平和";
                        mes[2]="が戻ってきますよね!";
                        mesrtn(2,20,20,24,0);
                    }
                    break;
                }
            }
        }

        /**
         * Opens the chief menu only once while sontyof is set, just like inn.
         */
        public void sontyo(int i){
            if (!sontyof){
                menuid=0;
                menusu=0;
                menux=5;
                menuy=5;
                menuti="村長";
                menujx=10;
                menutii=(menujx-4)/2;
                menuko[0]="話す";
                // The donation entry exists only after gameflg1 passes 6. menusu is raised so the
                // menu can reach index 1.
                if (gameflg1>6){
                    menuko[1]="お金を寄付";
                    menusu=1;
                }
                menuf=true;
                softset("戻る","ﾒﾆｭｰ");
                sontyof=true;
                tempss=objss[i];
            }
        }
        public void sontyouse(int i){
            mes[0]="村長";
            if (i==0) {
                switch(tempss){
                // Each reward branch moves its flag past the tested value before handing out
                // items, so every reward is given only once.
                case 1:
                    if (gameflg2[2]==2){
                        gameflg2[2]=3;
                        motirtn(4,16);
                        motirtn(0,13);
                        mes[1]="これで病気の心配が無く";
                        mes[2]="なります、お礼に鍵をど";
                        mes[3]="うぞ!";
                        mesrtn(3,22,20,24,0);
                    }else{
                        mes[1]="病気になるのが怖いので";
                        mes[2]="万能薬が欲しいのです。";
                        mesrtn(2,22,20,24,0);
                    }
                    break;
                case 2:
                    if (gameflg2[6]==2){
                        gameflg2[6]=3;
                        motirtn(4,20);
                        motirtn(0,13);
                        mes[1]="これぞ伝説の品!村が潤い";
                        mes[2]="ます。お礼に鍵をどうぞ。";
                        mesrtn(2,24,20,24,0);
                    }else{
                        mes[1]="ここは貧しい村。伝説の";
                        mes[2]="宝箱ﾀｶｰﾗが欲しいです。";
                        mesrtn(2,22,20,24,0);
                    }
                    break;
                case 3:
                    if (gameflg2[9]==1){
                        gameflg2[9]=2;
                        motirtn(4,23);
                        motirtn(0,13);
                        mes[1]="なんとこれはｴﾘｸｻｰ!";
                        mes[2]="ありがとうございます。";
                        mes[3]="お礼に鍵をどうぞ。";
                        mesrtn(3,22,20,24,0);
                    }else{
                        mes[1]="老いが怖いです。";
                        mes[2]="ｴﾘｸｻｰさえあれば。";
                        mesrtn(2,17,20,24,0);
                    }
                    break;
                case 4:
                    if (gameflg2[34]==1){
                        gameflg2[34]=2;
                        motirtn(0,27);
                        mes[1]="これを使えば勇者ﾜﾝを";
                        mes[2]="見つけられるでしょう。";
                        mesrtn(2,22,20,24,0);
                    }else if (gameflg2[13]==1){
                        gameflg2[13]=2;
                        motirtn(4,27);
                        motirtn(0,13);
                        mes[1]="これは噂ﾚｰﾀﾞｰですね!";
                        mes[2]="これで安心です。";
                        mes[3]="お礼に鍵を。";
                        mesrtn(3,20,20,24,0);
                    }else{
                        mes[1]="人が信じられないのです。";
                        mes[2]="噂ﾚｰﾀﾞｰがあれば不安が";
                        mes[3]="なくなり安心出来ます。";
                        mesrtn(3,24,20,24,0);
                    }
                    break;
                case 5:
                    if (gameflg2[18]==0 && gameflg2[14]==2 && gameflg2[15]==3 && gameflg2[16]==3 && gameflg2[17]==2){
                        gameflg2[18]=1;
                        motirtn(0,13);
                        mes[1]="おかげさまで目標の";
                        mes[2]="偏差値70になりました。";
                        mes[3]="お礼に鍵をどうぞ!";
                        mesrtn(3,22,20,24,0);
                    }else if (gameflg2[18]==1 && gameflg2[14]==2 && gameflg2[15]==3 && gameflg2[16]==3 && gameflg2[17]==2){
                        mes[1]="おかげさまで目標の";
                        mes[2]="偏差値70になりました。";
                        mes[3]="ありがとうございました!";
                        mesrtn(3,23,20,24,0);
                    }else{
                        // The score starts at 30 and each of the four finished flags adds 10. Two
                        // finished gives 50, and all four give exactly 70.
                        int iv=30;
                        if (gameflg2[14]==2){
                            iv+=10;
                        }
                        if (gameflg2[15]==3){
                            iv+=10;
                        }
                        if (gameflg2[16]==3){
                            iv+=10;
                        }
                        if (gameflg2[17]==2){
                            iv+=10;
                        }
                        mes[1]="勉強が苦手で今は偏差値";
                        mes[2]="が"+iv+"です。目標の70にし";
                        mes[3]="て欲しいのです。";
                        mesrtn(3,22,20,24,0);
                    }
                    break;
                case 6:
                    if (gameflg2[21]==1){
                        gameflg2[21]=2;
                        motirtn(4,33);
                        motirtn(0,13);
                        mes[1]="おお～水晶玉!これで";
                        mes[2]="不安が無くなります。";
                        mes[3]="お礼に鍵を。";
                        mesrtn(3,20,20,24,0);
                    }else{
                        mes[1]="将来が不安です。";
                        mes[2]="未来が見える水晶玉";
                        mes[3]="が必要なんです。";
                        mesrtn(3,18,20,24,0);
                    }
                    break;
                case 7:
                    if (gameflg2[22]==2){
                        gameflg2[22]=3;
                        motirtn(4,34);
                        motirtn(0,35);
                        mes[1]="あなたこそｳﾗﾇｽを倒せる";
                        mes[2]="勇者だ。これをどうぞ。";
                        mesrtn(2,22,20,24,0);
                    }else{
                        mes[1]="ｳﾗﾇｽと戦うためには";
                        mes[2]="証明書が必要です。";
                        mesrtn(2,18,20,24,0);
                    }
                    break;
                }
            }
            if (i==1) {
                // Each donation costs a fixed 10000G. With less gold, nothing is deducted.
                if (gold[0]>=10000){
                    gold[0]-=10000;
                    // The total is kept per village at index tempss-1, so tempss must be at least
                    // 1 here.
                    kifu[tempss-1]+=10000;
                    // The star comes only when the total equals 100000, which is the tenth
                    // donation. Later donations go past it, so each village gives at most one
                    // star.
                    if (kifu[tempss-1]==100000){
                        starup();
                        mes[1]="ありがとうございます!";
                        mes[2]="沢山の寄付を頂いたお礼に";
                        mes[3]="ｽﾀｰを差し上げます。";
                        mesrtn(3,24,20,24,0);
                    }
                    else{
                        mes[1]="ありがとうございます!";
                        mes[2]="村の再建の費用として";
                        mes[3]="大事に使わせて頂きます。";
                        mesrtn(3,24,20,24,0);
                    }
                }else{
                    mes[1]="ご厚意はありがたいのですが";
                    mes[2]="一口10000Gとなっています。";
                    mesrtn(2,26,20,24,0);
                }

            }
        }

        /**
         * Adds a star and raises one of four stats by one at random, then queues a short status
         * message.
         */
        public void starup(){
            star++;
            // nextInt()%4 ranges from -3 to 3. Math.abs folds it to 0 to 3, so every case can be
            // hit, and 0 comes up about twice as often as each of the others.
            switch(Math.abs(rand.nextInt()%4)){
            case 0: str[0]++;smescnt[0]=10;smes[0]="str up!";break;
            case 1: def[0]++;smescnt[0]=10;smes[0]="def up!";break;
            case 2: mag[0]++;smescnt[0]=10;smes[0]="mag up!";break;
            case 3: agl[0]++;smescnt[0]=10;smes[0]="agl up!";break;
            }
        }
    }
}
